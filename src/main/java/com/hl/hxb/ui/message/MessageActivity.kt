/*
 * Shows a paged list of system messages loaded from the API, with pull-to-refresh and load-more.
 * Each gesture goes through MaterialRefreshLis, which sets pageIndex and then calls mssageList.
 * The request's observer merges the result into mList, toggles the list against the empty-state
 * views, steps pageIndex back on failure and stops the refresh spinners. pageIndex and mList are
 * shared by all of these callbacks, and mList is also the adapter's backing data.
 */
package com.hl.hxb.ui.message

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.data.MessageListData
import com.hl.hxb.databinding.ActivityMessageBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessageActivity:BaseActivity() {

    private lateinit var binding: ActivityMessageBinding
    private lateinit var adapter:MessageAdapter
    private var pageIndex=1
    /**
     * The adapter holds this same object, so it is only ever changed in place; assigning a new
     * instance would leave the adapter showing stale rows.
     */
    private var mList=MessageListData()
    override fun setContentView() {
        binding=ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.qsTitleNavi.instance!!.setAutoFinish(this).setTitleCenterText(resources.getString(R.string.txt_system_message))
        adapter= MessageAdapter(this,mList,R.layout.activity_message_item)
        binding.rlv.layoutManager=LinearLayoutManager(this)
        binding.rlv.adapter=adapter
        binding.refresh.setIsOverLay(true)
        binding.refresh.setWaveShow(false)
        binding.refresh.setMaterialRefreshListener(MaterialRefreshLis())
        // Starts a refresh on open, which runs onRefresh and loads page 1.
        binding.refresh.autoRefresh()
    }

    override fun initData() {
        super.initData()

    }
    private fun mssageList() {
        val apiService = RetrofitClient.getInstance().create(ApiService::class.java)
        // Requests 10 items per page and sends the current time formatted as a string.
        apiService.mssageList(pageIndex, 10,TimeUtils.millis2String(System.currentTimeMillis()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }.subscribe(object : ApiObserver<MessageListData>(lifecycle) {
                override fun onSuccess(t: MessageListData?) {
                    super.onSuccess(t)
                    t?.let {
                        // Page 1 replaces the rows and later pages append, so after loading pages
                        // 1 to 3 at 10 items each the list holds 30.
                        if (pageIndex==1){
                            mList.clear()
                        }
                        mList.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                    // Checks the whole accumulated list rather than this page, so an empty later
                    // page keeps the earlier rows visible.
                    if (mList.size>0){
                        binding.rlv.visibility= View.VISIBLE
                        binding.imgNoData.visibility= View.GONE
                        binding.tvNoData.visibility= View.GONE
                    }else{
                        binding.rlv.visibility= View.GONE
                        binding.imgNoData.visibility= View.VISIBLE
                        binding.tvNoData.visibility= View.VISIBLE
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // Undoes the increment from load-more, so if page 3 fails pageIndex returns to
                    // 2 and the next load-more asks for page 3 again; page 1 is never decremented.
                    if (pageIndex>1){
                        pageIndex-=1
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Both are stopped because this one observer serves both refresh and
                    // load-more.
                    binding.refresh.finishRefreshing()
                    binding.refresh.finishRefreshLoadMore()
                }
            })
    }
    inner class MaterialRefreshLis : MaterialRefreshListener() {
        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
            pageIndex=1
            mssageList()
        }

        override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout)
            pageIndex+=1
            mssageList()
        }
    }
}
