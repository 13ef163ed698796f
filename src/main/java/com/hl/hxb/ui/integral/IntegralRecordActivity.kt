/*
 * Shows the user's redemption records as a paged list with pull-to-refresh and load-more. The
 * refresh listener and the request share pageIndex: refresh sets it to 1, and load-more adds one
 * before fetching. Each response is merged into mList, the object handed to the adapter, so it is
 * cleared or extended in place and then redrawn with notifyDataSetChanged. The first load starts
 * from autoRefresh once the list and listener are set up.
 */
package com.hl.hxb.ui.integral

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.data.BuyWareListData
import com.hl.hxb.databinding.ActivityIntegralRecordBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.service.ApiService
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.RecycleViewDivider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IntegralRecordActivity : BaseActivity() {
    private lateinit var binding: ActivityIntegralRecordBinding
    private lateinit var adapter: IntegralRecordAdapter
    /**
     * 1-based page number. The success and failure handlers read it when the response arrives, not
     * when the request is sent.
     */
    private var pageIndex = 1
    /**
     * Given to the adapter at construction, so it is changed in place and never reassigned.
     */
    private var mList = BuyWareListData()

    override fun setContentView() {
        binding = ActivityIntegralRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.qsTitleNavi.getInstance().setAutoFinish(this).setTitleCenterText(this.getResources().getString(R.string.txt_for_record))
        adapter = IntegralRecordAdapter(this, mList, R.layout.activity_integral_record_item)
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseRecyclerViewAdapter<Any>?, view: View?, position: Int) {
            }
        })
        binding.rlv.addItemDecoration(RecycleViewDivider(this, RecyclerView.VERTICAL, SizeUtils.dp2px(1f), this.getResources().getColor(R.color.line)))
        val mLayoutManager = LinearLayoutManager(this)
        binding.rlv.setLayoutManager(mLayoutManager)
        binding.rlv.setAdapter(adapter)
        binding.refresh.setIsOverLay(true)
        binding.refresh.setWaveShow(false)
        binding.refresh.setMaterialRefreshListener(MaterialRefreshLis())
        // Goes through onRefresh, which sets page 1 and loads, so it must come after the adapter
        // and listener are attached.
        binding.refresh.autoRefresh()
    }

    private fun buyWareList() {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .buyWareList(pageIndex, 10, TimeUtils.millis2String(System.currentTimeMillis()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(object : ApiObserver<BuyWareListData?>(lifecycle) {
                override fun onSuccess(t: BuyWareListData?) {
                    super.onSuccess(t)
                    if (null != t) {
                        // Page 1 replaces the list, and any later page appends to it. For example,
                        // after a refresh loads ten records, a load-more sets pageIndex to 2 and
                        // adds the next ten below them.
                        if (pageIndex == 1) {
                            mList.clear()
                        }
                        mList.addAll(t)
                        adapter.notifyDataSetChanged()
                    }
                    // After any success the empty state depends only on mList. A null response on
                    // an empty list therefore still shows the no-data views.
                    if (mList.size > 0) {
                        binding.rlv.setVisibility(View.VISIBLE)
                        binding.imgNoData.setVisibility(View.GONE)
                        binding.tvNoData.setVisibility(View.GONE)
                    } else {
                        binding.rlv.setVisibility(View.GONE)
                        binding.imgNoData.setVisibility(View.VISIBLE)
                        binding.tvNoData.setVisibility(View.VISIBLE)
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // Undoes the load-more increment so the same page is requested again. If page
                    // 3 fails, pageIndex returns to 2, and the next load-more asks for page 3
                    // again. Page 1 is never decremented.
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Both indicators are stopped because this handler does not know whether a
                    // refresh or a load-more started the request.
                    binding.refresh.finishRefreshing()
                    binding.refresh.finishRefreshLoadMore()
                }
            })
    }

    inner class MaterialRefreshLis : MaterialRefreshListener() {
        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
            pageIndex = 1
            buyWareList()
        }

        override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout)
            pageIndex = pageIndex + 1
            buyWareList()
        }
    }
}
