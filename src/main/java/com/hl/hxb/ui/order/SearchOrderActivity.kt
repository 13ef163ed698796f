/*
 * Shows a paged, pull-to-refresh list of orders for one chosen day, which defaults to today, and
 * opens an order's details when a row is tapped. initView sets up the title bar with a date
 * picker, the adapter and the refresh layout, then starts a refresh. The fields time, pageIndex
 * and mList hold the shared state. A refresh or a new date resets pageIndex to 1, and load-more
 * raises it before calling merchantList. merchantList replaces the rows for page 1, appends them
 * for later pages, and stops both refresh indicators once the request ends.
 */
package com.hl.hxb.ui.order

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.goodstar.base.utils.PickerUtil
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.RecyclerListData
import com.hl.hxb.databinding.ActivitySearchOrderBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.service.ApiService
import com.hl.hxb.views.QSTitleNavigationView
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.RecycleViewDivider
import com.lvfq.pickerview.TimePickerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchOrderActivity : BaseActivity() {

    override fun setContentView() {
        binding = ActivitySearchOrderBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    internal var binding: ActivitySearchOrderBinding? = null

    override fun initView() {
        super.initView()
        // time holds the chosen day as yyyy-MM-dd text. The picker appends " 00:00:00" to parse it
        // back into a Date, so time must keep this format.
        time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        binding!!.qsTitleNavi.getInstance().setAutoFinish(this)
                .setTitleCenterText(resources.getString(R.string.txt_search_order))
                .setBackImageRight(R.mipmap.i_use_time)
                .setOnTitleClickListener(object : QSTitleNavigationView.OnTitleClickListener {
                    override fun onTitleClick(type: Int) {
                        // Only the right-hand title icon opens the date picker.
                        if (type == QSTitleNavigationView.TYPE_RIGHT1) {
                            PickerUtil.alertTimerPicker(
                                    this@SearchOrderActivity,
                                    TimeUtils.string2Date("$time 00:00:00"),
                                    TimePickerView.Type.YEAR_MONTH_DAY,
                                    "yyyy-MM-dd",
                                    object : PickerUtil.TimerPickerCallBack {
                                        override fun onTimeSelect(date: String) {
                                            time = date
                                            binding!!.tvTime.text = time
                                            // Resetting to page 1 makes merchantList clear the
                                            // previous day's rows instead of appending to them.
                                            pageIndex = 1
                                            merchantList()
                                        }
                                    }
                            )
                        }
                    }
                })

        binding!!.tvTime.text = time

        adapter = FragmentShopOrderAdapter(this@SearchOrderActivity, mList, R.layout.fragment_shop_order_item)
        adapter.type(0)
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseRecyclerViewAdapter<*>, view: View, position: Int) {
                val intent = Intent(this@SearchOrderActivity, OrderDetailActivity::class.java)
                // position indexes mList, which is the same list the adapter was built with.
                intent.putExtra(ConstantOther.FIRST_PARAM, mList[position].id)
                this@SearchOrderActivity.toActivity(intent)
            }
        })
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        binding!!.rlv.layoutManager = layoutManager
        binding!!.rlv.addItemDecoration(RecycleViewDivider(this, 1, SizeUtils.dp2px(1f), resources.getColor(R.color.line)))
        binding!!.rlv.adapter = adapter
        binding!!.refresh.setIsOverLay(true)
        binding!!.refresh.setWaveShow(false)
        binding!!.refresh.setMaterialRefreshListener(MaterialRefreshLis())
        binding!!.refresh.autoRefresh()

    }

    private var mList = RecyclerListData()
    private lateinit var adapter: FragmentShopOrderAdapter
    var time: String? = null

    fun merchantList() {
        // Requests page pageIndex with ten rows for the chosen day. It also passes the current
        // time, formatted with TimeUtils' default pattern.
        RetrofitClient.getInstance().create(ApiService::class.java)
                .merchantList("0", time, pageIndex.toString(), "10"
                        , TimeUtils.millis2String(System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {}
                .subscribe(object : ApiObserver<RecyclerListData>(lifecycle) {
                    override fun onSuccess(t: RecyclerListData?) {
                        super.onSuccess(t)
                        // A null result leaves the list and the adapter untouched.
                        t?.let {
                            // Page 1 replaces the rows, and later pages append. For example, after
                            // one load-more, pageIndex is 2 and its ten rows follow the first ten.
                            if (pageIndex == 1) {
                                mList.clear()
                            }
                            mList.addAll(it)
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        // step back to the last page that loaded
                        if (pageIndex > 1) {
                            // If loading page 3 fails, pageIndex drops back to 2, so the next
                            // load-more asks for page 3 again.
                            pageIndex--
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Both indicators are stopped after success and after failure, so
                        // whichever one is showing is dismissed.
                        binding!!.refresh.finishRefreshing()
                        binding!!.refresh.finishRefreshLoadMore()
                    }
                })
    }

    inner class MaterialRefreshLis : MaterialRefreshListener() {
        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
            // A pull-to-refresh always reloads from the first page.
            pageIndex = 1
            merchantList()
        }

        override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout)
            // The page number is raised before the request. onFailed lowers it again if the
            // request fails.
            pageIndex++
            merchantList()
        }
    }

    /**
     * This is a 1-based page number, shared by the refresh listener, the date picker and
     * merchantList.
     */
    internal var pageIndex = 1

}
