/*
 * Shows one order list in pages of 10, with pull-to-refresh and load-more, and opens an order's
 * detail screen when a row is tapped. A refresh, a load-more or a matching bus event sets
 * pageIndex and calls recyclerList. recyclerList requests that page and, on the main thread,
 * either replaces or extends mList. mList is the same object the adapter draws from. After each
 * response the list or the empty-state views are shown, and both refresh indicators are stopped.
 */
package com.hl.hxb.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.hl.hxb.R
import com.hl.hxb.base.BaseFragment
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.RecyclerListData
import com.hl.hxb.databinding.FragmentOrderBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.rxbus.RxSubscriptions
import com.hl.hxb.service.ApiService
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.RecycleViewDivider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * type is sent as the first request parameter and also decides whether bus events of type 4 reload
 * this list. It is kept in the arguments, so a fragment that the system recreates keeps it.
 */
class FragmentOrder(type: Int = 0) : BaseFragment() {
    init { arguments = Bundle().apply { putInt("type", type) } }
    /**
     * This getter reads the arguments on every access. It relies on the init block having set
     * them, since the !! throws if the arguments are null.
     */
    private val type get() = arguments!!.getInt("type")
    private lateinit var binding: FragmentOrderBinding
    private var disposable: Disposable? = null
    private lateinit var adapter: FragmentOrderAdapter
    /**
     * The page number is 1-based. A refresh or a bus event sets it back to 1, a load-more raises
     * it before the request, and onFailed lowers it again.
     */
    private var pageIndex = 1
    /**
     * The adapter is given this same instance, which is why clear, addAll and notifyDataSetChanged
     * are enough to update the rows. Assigning a new list here would leave the adapter drawing the
     * old one.
     */
    private var mList = RecyclerListData()

    override fun setContentView(): View {
        binding = FragmentOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        adapter = FragmentOrderAdapter(activity!!, mList, R.layout.fragment_order_item)
        // The adapter only stores this value.
        adapter.type(type)
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseRecyclerViewAdapter<Any>?, view: View?, position: Int) {
                val intent = Intent(activity, OrderDetailActivity::class.java)
                // The item's id is passed to the detail screen as
                // "first_param".
                intent.putExtra(ConstantOther.FIRST_PARAM, mList[position].id)
                toActivity(intent)
            }

        })
        val manager = LinearLayoutManager(activity)
        binding.rlv.layoutManager = manager
        val divHeight = SizeUtils.dp2px(1f)
        val divColor = resources.getColor(R.color.line)
        binding.rlv.addItemDecoration(RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, divHeight, divColor))
        binding.rlv.adapter = adapter
        binding.refresh.setIsOverLay(true)
        binding.refresh.setWaveShow(false)
        // Both pull-to-refresh and load-more go through MaterialRefreshLis into recyclerList.
        binding.refresh.setMaterialRefreshListener(MaterialRefreshLis())
        binding.refresh.autoRefresh()
    }

    override fun initData() {
        super.initData()
        // The subscription is kept in a field so that onDestroy can remove the same Disposable
        // that is added to RxSubscriptions below.
        disposable = RxBus.default?.toObservable(RxEventEntity::class.java)?.subscribe {
            // Event type 4 reloads the first page of the type-1 list
            if (it.tpye == ConstantOther.RX_ORDER_ROB && type == 1) {
                pageIndex = 1
                recyclerList()
            }
        }
        RxSubscriptions.add(disposable)
    }

    inner class MaterialRefreshLis : MaterialRefreshListener() {

        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
            pageIndex = 1
            recyclerList()
        }

        override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout)
            // Page 1 becomes 2 before the request. If it fails, onFailed sets it back to 1, so the
            // next load-more asks for page 2 again.
            pageIndex++
            recyclerList()
        }

    }

    /**
     * The request sends the list type, the page number, a page size of "10" and the current time
     * formatted by TimeUtils. It runs on the io scheduler, and its results are delivered on the
     * main thread so the views can be changed.
     */
    fun recyclerList() {
        RetrofitClient.instance.create(ApiService::class.java)
            .recyclerList(type.toString(), pageIndex.toString(), "10", TimeUtils.millis2String(System.currentTimeMillis()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(object : ApiObserver<RecyclerListData>(lifecycle) {
                override fun onSuccess(t: RecyclerListData?) {
                    super.onSuccess(t)
                    if (t != null) {
                        // Page 1 replaces the whole list, and any later page is appended.
                        if (pageIndex == 1) {
                            mList.clear()
                        }
                        mList.addAll(t)
                        adapter.notifyDataSetChanged()
                    }
                    // This check also runs when the response body is null, so an empty first load
                    // still shows the no-data image and text.
                    val size = mList.size
                    if (size > 0) {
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
                    // Only pages above 1 are rolled back, so pageIndex never drops below 1.
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Both indicators are stopped because this code does not track whether the
                    // request came from a refresh or a load-more.
                    binding.refresh.finishRefreshing()
                    binding.refresh.finishRefreshLoadMore()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the bus subscription added in initData.
        RxSubscriptions.remove(disposable)
    }
}
