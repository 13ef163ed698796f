/*
 * Shows a paged list of point records in a RecyclerView, with pull-to-refresh, load-more, and a
 * rules dialog opened from tvRule. The refresh listener sets pageIndex and calls integralList,
 * which asks for that page and hands the result to onSuccess on the main thread. The first page
 * replaces the rows in mList and later pages are appended to it, then the adapter is told the data
 * changed. A failed load-more steps pageIndex back, and onFinish stops both the refresh and
 * load-more indicators.
 */
package com.hl.hxb.ui.integral

import android.view.View
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.data.IntegralListData
import com.hl.hxb.databinding.ActivityIntegralBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.service.ApiService
import com.hl.hxb.utils.MaterialDialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class IntegralActivity : BaseActivity() {

    /**
     * One-based page to request next: reset to 1 on refresh, raised by load-more, and lowered
     * again when a later page fails.
     */
    private var pageIndex = 1
    /**
     * Holds the rows from every loaded page and is passed to the adapter; it is cleared only when
     * page 1 arrives.
     */
    private var mList = IntegralListData()
    private lateinit var adapter : IntegralAdapter
    private lateinit var binding: ActivityIntegralBinding

    override fun setContentView() {
        binding = ActivityIntegralBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.qsTitleNavi.getInstance()!!.setAutoFinish(this).setTitleCenterText(resources.getString(R.string.txt_shop_list))

        adapter = IntegralAdapter(this@IntegralActivity,mList, R.layout.activity_integral_item)
        val manager = LinearLayoutManager(this@IntegralActivity)
        binding.rlv.layoutManager = manager
        binding.rlv.adapter = adapter

        binding.refresh.setIsOverLay(true);
        binding.refresh.setWaveShow(false); //不显示波浪纹
        binding.refresh.setMaterialRefreshListener(MaterialRefreshLis())
        binding.refresh.autoRefresh()

        binding.tvRule.setOnClickListener {
            MaterialDialogUtils.dialogIntegral(this@IntegralActivity,R.layout.dialog_integral_rule,0)
        }
    }

    inner class MaterialRefreshLis:MaterialRefreshListener() {
        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
            // Reset before the request so that onSuccess treats the result as a first page and
            // drops the old rows.
            pageIndex =1
            integralList()
        }

        override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout)
            // Raised before the request. If pages 1 and 2 are loaded and page 3 fails, onFailed
            // sets this back to 2, so the next load-more asks for page 3 again.
            pageIndex++
            integralList()
        }


    }

    private fun integralList() {
        val apiService = RetrofitClient.getInstance().create(ApiService::class.java)
        // Page size is fixed at 10, and the third argument is the current time formatted by
        // TimeUtils.
        apiService.integralList(pageIndex,10,TimeUtils.millis2String(System.currentTimeMillis()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable>{

            })
            .subscribe(object : ApiObserver<IntegralListData?>(lifecycle) {
                override fun onSuccess(data: IntegralListData?) {
                    super.onSuccess(data)
                    // A null body leaves the list unchanged, but the empty-state check below still
                    // runs.
                    data?.let {
                        if (pageIndex == 1)
                            mList.clear()
                        mList.addAll(it)
                        adapter.notifyDataSetChanged()
                    }

                    // Checks the total accumulated rows, so an empty later page still leaves
                    // earlier rows visible.
                    if (mList.size>0){
                        binding.rlv.visibility= VISIBLE
                        binding.imgNoData.visibility= View.GONE
                        binding.tvNoData.visibility= View.GONE
                    }else{
                        binding.rlv.visibility= View.GONE
                        binding.imgNoData.visibility= VISIBLE
                        binding.tvNoData.visibility= VISIBLE
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // A failed refresh keeps pageIndex at 1 and leaves the previously shown rows
                    // in place.
                    if (pageIndex>1)
                        pageIndex--
                }

                override fun onFinish() {
                    super.onFinish()
                    // Both indicators are stopped because the request may have started from either
                    // gesture.
                    binding.refresh.finishRefreshing()
                    binding.refresh.finishRefreshLoadMore()
                }

            })
    }
}
