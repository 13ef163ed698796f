/*
 * Shows a paged list of merchant commodities in a RecyclerView with pull-to-refresh and load-more,
 * and lets the user take an item down, put it back up, delete it or open it for editing. Item
 * buttons open confirm dialogs whose positive action calls down, up or delete; on success those
 * calls post an RxBus event rather than changing the list. The bus subscriber set up in initData
 * then patches mList or reloads page 1. merchantList, the refresh listener and the bus handler all
 * share pageIndex and mList. initView must run before any load or event, because binding and
 * adapter are lateinit.
 */
package com.hl.hxb.ui.commodity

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
import com.hl.hxb.data.MerchantListData
import com.hl.hxb.databinding.FragmentCommodityBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.rxbus.RxSubscriptions
import com.hl.hxb.service.ApiService
import com.hl.hxb.utils.MaterialDialogUtils
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.RecycleViewDivider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * type is passed to merchantList as the list filter. When it is null, down/up events patch the
 * matching item in place and the empty-state views are toggled; when it is true or false, the same
 * events reload from page 1 instead. It is kept in the arguments, so a fragment that the system
 * recreates keeps it.
 */
class FragmentCommodity(type: Boolean? = null) : BaseFragment() {
    /**
     * The value is boxed into the arguments Bundle, and a null type is stored and read back as
     * null.
     */
    init { arguments = Bundle().apply { putSerializable("type", type) } }
    /**
     * Reads the Bundle on every access, and the !! throws if the arguments were later set to null.
     */
    private val type get() = arguments!!.getSerializable("type") as Boolean?
    private lateinit var binding: FragmentCommodityBinding
    private lateinit var adapter: FragmentCommodityAdapter
    /**
     * mList is never reassigned: merchantList and the bus handler change it in place, and it is
     * the object handed to the adapter in initView.
     */
    var mList = MerchantListData()
    /**
     * Set in initData, registered with RxSubscriptions there and removed in onDestroy.
     */
    private var disposable: Disposable? = null
    override fun setContentView(): View {
        binding = FragmentCommodityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        adapter = FragmentCommodityAdapter(activity!!, mList, R.layout.fragment_commodity_item)
        adapter.onItemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener {
            // position is read inside each dialog lambda, so mList.get(position) runs when the
            // positive button is pressed, not when the item is tapped.
            override fun onItemClick(adapter: BaseRecyclerViewAdapter<*>?, view: View, position: Int) {
                when (view.id) {
                    // The click is dispatched on the id of the child view that was tapped, and
                    // each negative button's lambda does nothing.
                    R.id.tvSoldOut//下架
                    -> {
                        MaterialDialogUtils.dialogPosOrNeg(
                                activity!!,
                                "确定下架此商品？",
                                "确定",
                                "我再想想",
                                R.layout.dialog_pos_neg,
                                { down(mList.get(position).id) },
                                { })
                    }
                    R.id.tvRepublish//重新上架
                    -> {
                        MaterialDialogUtils.dialogPosOrNeg(
                                activity!!,
                                "确定将此商品重新上架？",
                                "确定",
                                "我再想想",
                                R.layout.dialog_pos_neg,
                                { up(mList.get(position).id) },
                                { })
                    }
                    R.id.tvDelete//删除
                    -> {
                        MaterialDialogUtils.dialogPosOrNeg(
                                activity!!,
                                "确定删除此商品？",
                                "确定",
                                "我再想想",
                                R.layout.dialog_pos_neg,
                                { delete(mList.get(position).id) },
                                { })
                    }
                    R.id.tvEdit//编辑
                    -> {
                        val intent = Intent(activity, ReleaseCommodityActivity::class.java)
                        // Editing sends FIRST_PARAM 1 together with the item as SECOND_PARAM,
                        // while the release button below sends 0 and no item.
                        intent.putExtra(ConstantOther.FIRST_PARAM, 1)
                        intent.putExtra(ConstantOther.SECOND_PARAM, mList.get(position))
                        toActivity(intent)
                    }
                }
            }

        }
        val manager = LinearLayoutManager(activity!!)
        binding.rlv.setLayoutManager(manager)
        // Draws a 1dp divider in the line color between rows.
        binding.rlv.addItemDecoration(RecycleViewDivider(activity!!, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1f), resources.getColor(R.color.line)))
        binding.rlv.setAdapter(adapter)
        //上拉加载下拉刷新
        binding.refresh.setIsOverLay(true)
        binding.refresh.setWaveShow(false)
        binding.refresh.setMaterialRefreshListener(MaterialRefreshLis())
        // Fires onRefresh on its own, so page 1 loads when the view is set up, without a pull from
        // the user.
        binding.refresh.autoRefresh()
        binding.tvGoRelease.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(activity, ReleaseCommodityActivity::class.java)
                intent.putExtra(ConstantOther.FIRST_PARAM, 0)
                toActivity(intent)
            }

        })

    }

    /**
     * The 1-based page passed to merchantList. Refresh and bus events set it to 1, load-more
     * raises it before the request, and onFailed lowers it again.
     */
    private var pageIndex = 1
    //上拉加载下拉刷新
    inner class MaterialRefreshLis : MaterialRefreshListener() {
        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
            pageIndex = 1
            merchantList()
        }

        override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout)
            // Example: with pages 1 and 2 loaded, pageIndex goes from 2 to 3 and page 3 is
            // requested; if that request fails, onFailed sets it back to 2.
            pageIndex++
            merchantList()

        }
    }

    override fun initData() {
        super.initData()
        // down, up and delete post here on success, so this handler is where the list changes
        // after those calls. Each branch casts the event object to the commodity id String.
        disposable = RxBus.getDefault()?.toObservable(RxEventEntity::class.java)?.subscribe(Consumer<RxEventEntity> { rxEventEntity ->
            when (rxEventEntity.tpye) {
                ConstantOther.RX_COMMODITY_DOWM//下架  待上架中
                -> {
                    val commodityId = rxEventEntity.`object` as String
                    // With no filter the matching row is only flagged and redrawn, and the scan
                    // stops at the first id that matches.
                    if (type == null) {
                        for (dataBean in mList) {
                            if (commodityId == dataBean.id) {
                                dataBean.isDown = true//下架
                                adapter.notifyDataSetChanged()
                                break
                            }
                        }
                    } else if (type == false || type == true) {
                        // With a filter the list is reloaded, and because pageIndex is 1 a
                        // successful reply replaces mList.
                        pageIndex = 1
                        merchantList()
                    }
                }
                ConstantOther.RX_COMMODITY_UP//重新上架
                -> {
                    val commodityId = rxEventEntity.`object` as String
                    if (type == null) {
                        for (dataBean in mList) {
                            if (commodityId == dataBean.id) {
                                dataBean.isDown = false//重新上架
                                adapter.notifyDataSetChanged()
                                break
                            }
                        }
                    } else if (type == true || type == false) {
                        pageIndex = 1
                        merchantList()
                    }
                }
                ConstantOther.RX_COMMODITY_DELETE//删除
                -> {
                    val commodityId = rxEventEntity.`object` as String
                    // Deletion is handled the same way for every type, and it does not re-evaluate
                    // the empty-state views.
                    for (dataBean in mList) {
                        if (commodityId == dataBean.id) {
                            // The break right after remove ends the loop before its iterator moves
                            // on over the changed list.
                            mList.remove(dataBean)
                            adapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
                ConstantOther.RX_COMMODITY_ADD//编辑刷新
                -> {
                    // Add and edit events always reload page 1, whatever type is.
                    pageIndex=1
                    merchantList()
                }
            }
        })
        //将订阅者加入管理站
        RxSubscriptions.add(disposable)
    }

    /**
     * Requests page pageIndex with 10 items, filtered by type, and sends the current time
     * formatted by TimeUtils' default pattern. The reply is handled on the main thread.
     */
    fun merchantList() {
        RetrofitClient.getInstance().create(ApiService::class.java)
                .merchantList(type, pageIndex, 10, TimeUtils.millis2String(System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe(object : ApiObserver<MerchantListData>(lifecycle) {
                    override fun onSuccess(t: MerchantListData?) {
                        super.onSuccess(t)
                        if (t != null) {
                            // Page 1 clears mList first, so a refresh replaces the list, while
                            // later pages are appended. A null reply leaves mList as it was.
                            if (pageIndex == 1) {
                                mList.clear()
                            }
                            mList.addAll(t)
                            adapter.notifyDataSetChanged()
                        }
                        // The empty state is only shown for the unfiltered list. Example: a
                        // refresh that returns no items leaves size 0, which hides the
                        // RecyclerView and shows the no-data image, the text and the release
                        // button.
                        if (type==null) {
                            val size = mList.size
                            if (size > 0) {
                                binding.rlv.setVisibility(View.VISIBLE)
                                binding.imgNoData.setVisibility(View.GONE)
                                binding.tvNoData.setVisibility(View.GONE)
                                binding.tvGoRelease.setVisibility(View.GONE)
                            } else {
                                binding.rlv.setVisibility(View.GONE)
                                binding.imgNoData.setVisibility(View.VISIBLE)
                                binding.tvNoData.setVisibility(View.VISIBLE)
                                binding.tvGoRelease.setVisibility(View.VISIBLE)
                            }
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        // Rolls back the increment from load-more so the same page is requested
                        // next time. Page 1 is left as it is.
                        if (pageIndex > 1) {
                            pageIndex--
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Both indicators are stopped whichever of them started the request,
                        // because onFinish cannot tell refresh from load-more.
                        binding.refresh.finishRefreshing()//刷新结束
                        binding.refresh.finishRefreshLoadMore()//加载更多结束

                    }
                })
    }

    fun down(id: String) {
        RetrofitClient.getInstance().create(ApiService::class.java)
                .down(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showDialog() }
                .subscribe(object : ApiObserver<Any>(lifecycle) {
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        // The id sent here is matched against mList in the bus handler, which sets
                        // isDown or reloads depending on type.
                        RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_COMMODITY_DOWM, id))

                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dismissDialog()
                    }
                })
    }

    fun up(id: String) {
        RetrofitClient.getInstance().create(ApiService::class.java)
                .up(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showDialog() }
                .subscribe(object : ApiObserver<Any>(lifecycle) {
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        // Sends the same id under RX_COMMODITY_UP, which clears isDown in the
                        // unfiltered list or reloads page 1 in a filtered one.
                        RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_COMMODITY_UP, id))

                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dismissDialog()
                    }
                })
    }

    fun delete(id: String) {
        RetrofitClient.getInstance().create(ApiService::class.java)
                .detele(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showDialog() }
                .subscribe(object : ApiObserver<Any>(lifecycle) {
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        // The handler removes the matching row from mList and does not call the
                        // server again.
                        RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_COMMODITY_DELETE, id))

                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dismissDialog()
                    }
                })
    }

    //解除订阅
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the bus subscriber added in initData, so events posted after destruction do
        // not reach this fragment's adapter or binding.
        RxSubscriptions.remove(disposable)
    }
}
