/*
 * Shows a paged, pull-to-refresh list of merchant orders for one type, and opens
 * OrderDetailActivity when a row is tapped. initView builds the adapter over mList, sets up the
 * RecyclerView and the refresh layout, and the first load comes from autoRefresh. The refresh
 * listener sets pageIndex, by resetting it to 1 or moving it forward, and then calls merchantList.
 * merchantList asks for 10 items of that page on an IO thread and handles the result on the main
 * thread. The listener and the response callbacks share pageIndex and mList: page 1 replaces the
 * list, later pages append to it, and a failed later page steps pageIndex back.
 */
package com.hl.hxb.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.hl.hxb.R
import com.hl.hxb.base.BaseFragment
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.RecyclerListData
import com.hl.hxb.databinding.FragmentOrderShopBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.service.ApiService
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.RecycleViewDivider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * type is passed to the adapter and sent as the first argument of every merchantList request. It is
 * kept in the arguments, so a fragment that the system recreates keeps it.
 */
class FragmentShopOrder(type: Int = 0) : BaseFragment() {
    init { arguments = Bundle().apply { putInt("type", type) } }
    /**
     * The value is read from the arguments on each access, so the !! needs the arguments Bundle
     * set in init to still be there.
     */
    private val type get() = arguments!!.getInt("type")
    private lateinit var binding: FragmentOrderShopBinding
    /**
     * Pages are counted from 1, and onSuccess treats 1 as the signal to replace the list rather
     * than append to it.
     */
    private var pageIndex = 1
    private lateinit var adapter: FragmentShopOrderAdapter

    /**
     * The adapter gets this object, the click handler indexes it by position, and merchantList
     * changes it in place with clear and addAll.
     */
    private var mList = RecyclerListData()


    override fun setContentView(): View {
        binding = FragmentOrderShopBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // activity!! requires the fragment to be attached when initView runs.
        adapter = FragmentShopOrderAdapter(activity!!, mList, R.layout.fragment_shop_order_item)
        adapter.type(type)
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseRecyclerViewAdapter<Any>?,
                view: View?,
                position: Int
            ) {
                val intent = Intent(activity, OrderDetailActivity::class.java)

                // The item's id is passed to OrderDetailActivity as
                // "first_param".
                intent.putExtra(ConstantOther.FIRST_PARAM, mList[position].id)
                toActivity(intent)
            }

        })


        val manager = LinearLayoutManager(activity)
        binding.rlv.apply {
            layoutManager = manager
            // The 1 dp divider height is converted to pixels before it reaches the decoration.
            addItemDecoration(
                RecycleViewDivider(
                    activity, RecyclerView.VERTICAL, SizeUtils.dp2px(1f), this@FragmentShopOrder.resources.getColor(
                        R.color.line
                    )
                )
            )
            adapter = this@FragmentShopOrder.adapter
        }

        with(binding) {
            refresh.apply {
                setIsOverLay(true)
                setWaveShow(false)
                setMaterialRefreshListener(MaterialRefreshLis())
                // The first page is loaded by this call, not by a direct merchantList call in
                // initView.
                autoRefresh()
            }
        }

    }


    inner class MaterialRefreshLis : MaterialRefreshListener() {
        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
            // Resetting to 1 makes onSuccess clear the old rows before it adds the new ones.
            pageIndex = 1
            merchantList()
        }

        override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout)
            // The page moves forward before the request is sent, and onFailed undoes the step. For
            // example, if page 3 fails, pageIndex goes back to 2, so the next load-more asks for
            // page 3 again.
            pageIndex++
            merchantList()
        }
    }

    fun merchantList() {
        // The arguments are the type, null, the page number, a page size of 10 and the current
        // time formatted by TimeUtils.
        RetrofitClient.getInstance().create(ApiService::class.java).merchantList(
            type.toString(),
            null,
            pageIndex.toString(),
            "10",
            TimeUtils.millis2String(System.currentTimeMillis())
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {}
            .subscribe(object : ApiObserver<RecyclerListData>(lifecycle) {
                override fun onSuccess(t: RecyclerListData?) {
                    super.onSuccess(t)
                    t?.let {
                        // pageIndex is read when the response arrives, so a refresh or load-more
                        // that runs in between changes which branch is taken.
                        if (pageIndex == 1) {
                            mList.clear()
                        }
                        mList.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                    // This check also runs when t is null, so a null first response still shows
                    // the empty state if mList is already empty.
                    if (mList.size > 0) {
                        binding.rlv.visibility = View.VISIBLE
                        binding.imgNoData.visibility = View.GONE
                        binding.tvNoData.visibility = View.GONE
                    } else {
                        binding.rlv.visibility = View.GONE
                        binding.imgNoData.visibility = View.VISIBLE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    if (pageIndex > 1) {
                        // The guard keeps pageIndex at 1 or above, because a failed first page has
                        // no earlier page to return to.
                        pageIndex--
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    binding.refresh.apply {
                        // Both finish calls are made because onFinish cannot tell whether a
                        // refresh or a load-more started the request.
                        finishRefreshing()
                        finishRefreshLoadMore()
                    }
                }

            })
    }


}
