/*
 * Shows the user's salvage stations as a paged list, 10 per request from ApiService.salvageList,
 * kept in mList, which the adapter also reads. Pull-to-refresh resets pageIndex to 1 and load-more
 * increments it. The shared success callback then replaces or appends rows, and a failure rolls
 * the page back. An RxBus RX_SALVAGE_ADD event reloads the first page. Row buttons either open
 * ReleaseSalvageActivity with that row or, after confirmation, delete it on the server and remove
 * it locally.
 */
package com.hl.hxb.ui.salvage

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.hl.hxb.R
import com.hl.hxb.base.BaseFragment
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.SalvageListData
import com.hl.hxb.databinding.FragmentMainSalvageOrderBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.rxbus.RxSubscriptions
import com.hl.hxb.service.ApiService
import com.hl.hxb.utils.MaterialDialogUtils
import com.hl.hxb.views.recycler.RecycleViewDivider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FragmentMainSalvageOrder : BaseFragment() {

    private lateinit var binding: FragmentMainSalvageOrderBinding
    /**
     * One-based page number shared by the refresh listener, the RxBus handler and the request
     * callbacks; salvageList always sends whatever value it holds at call time.
     */
    private var pageIndex = 1
    private var disposable: Disposable? = null
    private lateinit var adapter: FragmentMainSalvageOrderAdapter
    /**
     * The adapter keeps this same instance, so the list is only ever cleared, appended or removed
     * in place; assigning a new list here would leave the adapter showing the old one.
     */
    var mList: SalvageListData = SalvageListData()
    override fun setContentView(): View {
        binding = FragmentMainSalvageOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        adapter = FragmentMainSalvageOrderAdapter(activity!!, mList, R.layout.fragment_main_salvage_order_item)
        // Only the tvEdit and tvDelete clicks registered in the adapter's bindAction reach this
        // branch.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvEdit -> {
                    val intent = Intent(activity, ReleaseSalvageActivity::class.java)
                    intent.putExtra(ConstantOther.FIRST_PARAM, 1)
                    // The row is sent as Serializable with first_param 1.
                    intent.putExtra(ConstantOther.SECOND_PARAM, mList[position])
                    toActivity(intent)
                }
                R.id.tvDelete -> {
                    // Deletion runs only from the positive-button lambda; the negative lambda does
                    // nothing, so the dialog just closes.
                    MaterialDialogUtils.dialogPosOrNeg(activity!!, "确定删除此废品站？", "确定","我再想想", R.layout.dialog_pos_neg,{
                        delete(mList[position])
                    },{
                    })
                }
            }
        }

        val manager = LinearLayoutManager(activity)
        binding.rlv.setLayoutManager(manager)
        binding.rlv.addItemDecoration(RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1f), resources.getColor(R.color.line)))
        binding.rlv.setAdapter(adapter)

        binding.refresh.setIsOverLay(true)
        binding.refresh.setWaveShow(false)
        binding.refresh.setMaterialRefreshListener(MaterialRefreshLis())

        // Starts the first load through MaterialRefreshLis.onRefresh, so pageIndex is 1 for the
        // initial request.
        binding.refresh.autoRefresh()

        binding.tvRelease.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the release screen without the FIRST_PARAM and SECOND_PARAM extras that
                // the edit button sends.
                toActivity(ReleaseSalvageActivity::class.java)
            }
        })
    }

    inner class MaterialRefreshLis : MaterialRefreshListener() {
        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
            pageIndex = 1
            salvageList()
        }

        override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout)
            // The page advances before the request; onFailed undoes this if the request fails.
            pageIndex++
            salvageList()
        }
    }


    override fun initData() {
        super.initData()

        // Another screen posts RX_SALVAGE_ADD after a change, and the list is rebuilt from page 1
        // so the change appears.
        disposable = RxBus.getDefault()?.toObservable(RxEventEntity::class.java)?.subscribe { event ->
            if (event.tpye == ConstantOther.RX_SALVAGE_ADD) {
                pageIndex=1
                salvageList()
            }
        }
        // Registered here so onDestroy can remove the same disposable.
        RxSubscriptions.add(disposable)

    }

    fun salvageList() {
        RetrofitClient.getInstance().create(ApiService::class.java)
                .salvageList(pageIndex, 10,TimeUtils.millis2String(System.currentTimeMillis()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe(object : ApiObserver<SalvageListData>(lifecycle) {
                    override fun onSuccess(t: SalvageListData?) {
                        super.onSuccess(t)
                        if (t != null) {
                            // Page 1 replaces the rows and later pages append: with 10 rows shown,
                            // loading page 2 with 10 more gives 20.
                            if (pageIndex == 1) {
                                mList.clear()
                            }
                            mList.addAll(t)
                            adapter.notifyDataSetChanged()
                        }

                        // This runs even when t is null, so the empty-state views follow whatever
                        // mList holds at that point.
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
                        // Example: load-more moves pageIndex from 2 to 3, and the request fails;
                        // it returns to 2, so the next load-more asks for page 3 again. A failed
                        // page 1 stays at 1.
                        if (pageIndex > 1)
                            pageIndex--
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Both indicators are stopped because this callback serves refresh and
                        // load-more alike.
                        binding.refresh.finishRefreshing()
                        binding.refresh.finishRefreshLoadMore()
                    }
                })
    }


    internal fun delete(data: SalvageListData.DataBean) {
        RetrofitClient.getInstance().create(ApiService::class.java)
                .salvageDelete(data.id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showDialog() }
                .subscribe(object :ApiObserver<Any>(lifecycle){
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        // Removes the row locally without reloading, so pageIndex and the other
                        // loaded rows stay as they are.
                        mList.remove(data)
                        adapter.notifyDataSetChanged()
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


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the RxBus subscription so events stop reaching this destroyed fragment.
        RxSubscriptions.remove(disposable)
    }
}
