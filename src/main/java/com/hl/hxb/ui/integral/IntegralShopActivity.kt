/*
 * Shows a paged two-column grid of shop items and a running total taken from the launching intent.
 * Pages come from ApiService.integralShop and are appended to mList, which the adapter shares and
 * redraws after each change. Pull-to-refresh resets pageIndex to 1, load-more raises it first, and
 * a failed request lowers it again. An RxBus subscription made in initData subtracts each
 * RX_CONVERSION_COMMODITY amount from the shown total. That subscription is removed in onDestroy.
 */
package com.hl.hxb.ui.integral

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.gyf.immersionbar.ImmersionBar
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.IntegralShopData
import com.hl.hxb.databinding.ActivityIntegralShopBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.rxbus.RxSubscriptions
import com.hl.hxb.service.ApiService
import com.hl.hxb.utils.MaterialDialogUtils
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.RecycleViewReportDivider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 积分商城
 */
class IntegralShopActivity : BaseActivity() {

    private lateinit var adapter: IntegralShopAdapter
    /**
     * Starts from the intent extra, or 0 when it is absent, and is only ever lowered by bus
     * events; it is never fetched from the server here.
     */
    private var integralTotal = 0
    /**
     * The 1-based page number of the latest request. For example, if a load-more for page 3 fails,
     * this drops back to 2, so the next load-more asks for page 3 again.
     */
    private var pageIndex = 1
    /**
     * The adapter holds this same object, so it must be changed in place and never reassigned;
     * clear and addAll followed by notifyDataSetChanged are what update the grid.
     */
    private var mList = IntegralShopData()
    private var disposable: Disposable? = null
    private lateinit var binding: ActivityIntegralShopBinding

    override fun setContentView() {
        binding = ActivityIntegralShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setImmersionBar(color: Int, darkFont: Boolean) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(color)
                .keyboardEnable(true)
                .statusBarDarkFont(darkFont)
                .init()
    }

    override fun initView() {
        super.initView()
        setImmersionBar(R.color.textOrangeColor,false)
        integralTotal = intent.getIntExtra(ConstantOther.FIRST_PARAM, 0)
        binding.tvIntegralNum.text = integralTotal.toString()
        binding.qsTitleNavi.getInstance()!!
                .setAutoFinish(this)
                .setTitleCenterText(resources.getString(R.string.txt_shop))
                .setTitleCenterTextColor(resources.getColor(R.color.white))
                .setBackImageView(R.mipmap.i_use_back2)
                .setBackBackgroud(R.color.textOrangeColor)

        adapter = IntegralShopAdapter(this, mList, R.layout.activity_integral_shop_item)
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseRecyclerViewAdapter<*>?, view: View, position: Int) {
                val intent = Intent(this@IntegralShopActivity, IntegralDetailActivity::class.java)
                // The position indexes mList, the same list the adapter shows.
                intent.putExtra(ConstantOther.FIRST_PARAM, mList.get(position).id)
                toActivity(intent)
            }
        })
        binding.rlv.addItemDecoration(RecycleViewReportDivider(SizeUtils.dp2px(4f), SizeUtils.dp2px(10f), 2))
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.rlv.layoutManager = gridLayoutManager
        binding.rlv.adapter = adapter

        //设置是否加载和刷新，设置风格样式
        binding.refresh.setIsOverLay(true)
        binding.refresh.setWaveShow(false)
        binding.refresh.setMaterialRefreshListener(MaterialRefreshLis())
        // Fires onRefresh, which requests the first page; nothing else loads data when the screen
        // opens.
        binding.refresh.autoRefresh()

        binding.tvForRecord.setOnClickListener {
            toActivity(IntegralRecordActivity::class.java)
        }

        binding.tvGetIntegral.setOnClickListener {
            MaterialDialogUtils.dialogIntegral(this, R.layout.dialog_integral_rule, 1)
        }
    }

    override fun initData() {
        super.initData()
        // Every RxEventEntity reaches this consumer, but only RX_CONVERSION_COMMODITY changes
        // anything; other types fall through the when.
        disposable = RxBus.getDefault()?.toObservable(RxEventEntity::class.java)?.subscribe(object : Consumer<RxEventEntity> {
            override fun accept(rxEventEntity: RxEventEntity) {
                when (rxEventEntity.tpye) {
                    ConstantOther.RX_CONVERSION_COMMODITY -> {
                        // The sender must put an Int amount in the payload, because this cast
                        // throws for any other type.
                        val num = rxEventEntity.`object` as Int
                        integralTotal -= num
                        binding.tvIntegralNum.text = integralTotal.toString()
                    }
                }
            }
        })
        // The subscription is registered here so that onDestroy can remove the same disposable.
        RxSubscriptions.add(disposable)

    }

    private fun integralShop() {
        RetrofitClient.getInstance()
                .create(ApiService::class.java)
                .integralShop(pageIndex, 10, TimeUtils.millis2String(System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe(object : ApiObserver<IntegralShopData>(lifecycle) {
                    override fun onSuccess(t: IntegralShopData?) {
                        super.onSuccess(t)
                        if (null != t) {
                            // Page 1 replaces the list and later pages append to it, so a refresh
                            // never duplicates items already shown.
                            if (pageIndex == 1) {
                                mList.clear()
                            }
                            mList.addAll(t)
                            adapter.notifyDataSetChanged()
                        }
                        // This runs even when t is null, so a null first page on an empty list
                        // still shows the no-data views.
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
                        // This undoes the increment made in onRefreshLoadMore. Page 1 is never
                        // lowered, which keeps pageIndex at least 1.
                        if (pageIndex > 1) {
                            pageIndex--
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Both indicators are stopped because either a refresh or a load-more may
                        // have started this request.
                        binding.refresh.finishRefreshing()
                        binding.refresh.finishRefreshLoadMore()
                    }
                })
    }

    inner class MaterialRefreshLis : MaterialRefreshListener() {
        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
            pageIndex = 1
            integralShop()
        }

        override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout)

            // The increment happens before the request, so integralShop asks for the next page;
            // onFailed reverses it.
            pageIndex++
            integralShop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the add in initData, so events no longer reach this destroyed activity's
        // views.
        RxSubscriptions.remove(disposable)
    }

}
