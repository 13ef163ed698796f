/*
 * Shows one order's details, looked up by the id passed under FIRST_PARAM, and offers a single
 * action button whose meaning depends on the order's status. initView reads the id, wires the
 * title bar and click listener, then starts orderDetails, which fetches on the io thread and fills
 * the views on the main thread. A successful fetch stores the bean in data and, for role 2 only,
 * the status in orderStatus; onClick reads both. Choosing rob runs a second request that
 * broadcasts an RxBus event and closes the screen.
 */
package com.hl.hxb.ui.order

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.OrderDetailsData
import com.hl.hxb.databinding.ActivityOrderDetailBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.service.ApiService
import com.hl.hxb.ui.address.RoutePlanningActivity
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.utils.MaterialDialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class OrderDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityOrderDetailBinding
    /**
     * Holds "0" only until initView replaces it with the intent extra.
     */
    private var orderId = "0"
    /**
     * Updated only for role 2, so for any other role it stays 0 and onClick treats a tap as the
     * rob case.
     */
    private var orderStatus = 0
    /**
     * Null until a fetch succeeds; the status 1 branch of onClick checks it before use.
     */
    private var data: OrderDetailsData? = null

    override fun setContentView() {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        // The !! throws if the extra is missing, so callers must always supply the order id.
        orderId = intent.getStringExtra(ConstantOther.FIRST_PARAM)!!

        binding.qsTitleNavi.getInstance().setAutoFinish(this).setTitleCenterText(
            resources.getString(R.string.txt_order_detail)
        )

        binding.tvSure.setOnClickListener(this)

        orderDetails()
    }

    private fun orderDetails() {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .orderDetails(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showDialog() }
            .subscribe(object : ApiObserver<OrderDetailsData?>(lifecycle) {
                // A null bean leaves every view and field unchanged.
                override fun onSuccess(bean: OrderDetailsData?) {
                    super.onSuccess(bean)
                    if (bean != null) {
                        var recyclerId = bean.recyclerId
                        // For role 2, an order whose non-empty recyclerId differs from the current
                        // user's id is reported as taken and the screen is finished; finish() does
                        // not return, so the fields below are still filled.
                        if (AppUtils.getRole() == 2) {
                            if (recyclerId != null) {
                                if (recyclerId.isNotEmpty()) {
                                    if (AppUtils.getId() != bean.recyclerId) {
                                        ToastUtils.showShort(R.string.toast_order_has_been_stolen_by_others)
                                        finish()
                                    }
                                }
                            }
                        }
                        data = bean
                        binding.tvOrderId.text = bean.orderNumber
                        binding.tvTitle.text = bean.recoveryType
                        binding.tvIssuerTime.text = AppUtils.getRegroupTime(bean.createTime)
                        binding.tvIssuer.text = bean.name
                        binding.tvContactNumber.text = bean.phone


                        val startTime = AppUtils.getRegroupTime(bean.startTime)
                        val endTime = AppUtils.getRegroupTime(bean.endTime)
                        // Drops the first five characters of the formatted end time, so only its
                        // remaining part follows the start time and the separator.
                        val end = endTime?.substring(5, endTime.length)
                        binding.tvDoorTime.text = "$startTime" + "至" + "$end"
                        binding.tvAddress.text =
                            "${bean.province}${bean.city}${bean.district}${bean.location}"
                        // A price of zero or less leaves tvPrice with whatever text the layout
                        // gives it.
                        if (bean.price > 0) {
                            binding.tvPrice.text = "${bean.price}/斤"
                        }
                        binding.tvPriceNote.text = bean.priceRemarks
                        binding.tvRecoveredNote.text = bean.wareRemarks

                        if (AppUtils.getRole() == 2) {
                            // The !! throws if a role 2 user gets a null status.
                            orderStatus = bean.orderStatus!!
                            // Status 0 shows the rob button, 1 shows the go-to-receiving button
                            // with the cancel style, and any other value hides the button and
                            // shows the finished label instead.
                            when (bean.orderStatus) {
                                0 -> {
                                    binding.tvSure.text = resources.getString(R.string.txt_rob_single)
                                    binding.tvSure.setTextColor(resources.getColor(R.color.white))
                                    binding.tvSure.setBackgroundResource(R.drawable.btn_sure)
                                    binding.tvSure.visibility = View.VISIBLE
                                }
                                1 -> {
                                    binding.tvSure.text = resources.getString(R.string.txt_go_to_receiving)
                                    binding.tvSure.setTextColor(resources.getColor(R.color.textGreenColor))
                                    binding.tvSure.setBackgroundResource(R.drawable.btn_cancel)
                                    binding.tvSure.visibility = View.VISIBLE
                                }
                                else -> {
                                    binding.tvFinish.visibility = View.VISIBLE
                                    binding.tvSure.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                // Runs after success or failure, so the dialog opened in doOnSubscribe is always
                // closed.
                override fun onFinish() {
                    super.onFinish()
                    dismissDialog()
                }
            })
    }

    /**
     * Claims the order; on success, listeners of RX_ORDER_ROB are told, and this screen closes
     * without reloading.
     */
    private fun rob() {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .rob(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showDialog() }
            .subscribe(object : ApiObserver<Any?>(lifecycle) {
                override fun onSuccess(bean: Any?) {
                    super.onSuccess(bean)

                    RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_ORDER_ROB))
                    finish()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissDialog()
                }
            })
    }

    override fun onClick(v: View?) {
        when(v){
            binding.tvSure ->{
                // Other status values do nothing, matching the hidden button in the detail
                // callback.
                when(orderStatus){
                    0->{
                        // Only the positive choice calls rob; the negative action is empty, so the
                        // dialog just closes.
                        MaterialDialogUtils.dialogPosOrNeg(this, "确定抢此订单？", "确定","我再想想",R.layout.dialog_pos_neg,
                            {
                                rob()
                            },{}
                        )
                    }
                    1->{
                        if (null!=data){
                            val intent = Intent(this,RoutePlanningActivity::class.java)
                            // Hands the whole loaded bean to the route screen under the same key
                            // this screen reads its id from.
                            intent.putExtra(ConstantOther.FIRST_PARAM, data as Serializable)
                            toActivity(intent)
                        }
                    }
                }
            }
        }
    }

}
