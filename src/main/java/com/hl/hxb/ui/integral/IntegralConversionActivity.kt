/*
 * Collects a shipping address and contact details, then submits a points exchange for one item
 * through buyWare. The item id and points value come from intent extras in initView. Tapping the
 * address field opens AddressActivity, and the chosen location comes back as an RX_ADDRESS event
 * on the RxBus subscription that initData sets up, which fills the address field. On a successful
 * exchange the activity closes IntegralDetailActivity, posts RX_CONVERSION_COMMODITY with the
 * points value, and finishes. The bus subscription is registered with RxSubscriptions and removed
 * again in onDestroy.
 */
package com.hl.hxb.ui.integral

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.ToastUtils
import com.hl.hxb.R
import com.hl.hxb.base.AppManager
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.databinding.ActivityIntegralConversionBinding
import com.hl.hxb.klog.KLog
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.rxbus.RxSubscriptions
import com.hl.hxb.service.ApiService
import com.hl.hxb.ui.address.AddressActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class IntegralConversionActivity : BaseActivity() {
    lateinit var binding: ActivityIntegralConversionBinding
    private var disposable: Disposable? = null
    /**
     * Holds the last location picked in AddressActivity; it is only logged and used to build the
     * address text, never sent to the server.
     */
    private var suggestion: SuggestionResult.SuggestionInfo? = null
    /**
     * Item id from the FIRST_PARAM extra; it is passed to buyWare unchanged, even when it is null.
     */
    var id: String? = null
    /**
     * Points value from the SECOND_PARAM extra, defaulting to 0; it is used only as the payload of
     * the success event.
     */
    var integral=0

    override fun setContentView() {
        binding = ActivityIntegralConversionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        id = intent.getStringExtra(ConstantOther.FIRST_PARAM)
        integral=intent.getIntExtra(ConstantOther.SECOND_PARAM,0)

        binding?.qsTitleNavi?.getInstance()!!
            .setAutoFinish(this)
            .setTitleCenterText(resources.getString(R.string.txt_shipping_address))

        // The picked address does not come back as an activity result; it arrives through the
        // RX_ADDRESS event handled in initRxBus.
        binding.editAddress.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                toActivity(AddressActivity::class.java)
            }
        })

        /**
         * 兑换
         */
        binding.tvSure.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {

                // Fields are checked in on-screen order, and the first blank trimmed field shows
                // its hint and returns, so each tap shows at most one toast.
                if (TextUtils.isEmpty(binding.editAddress.text.toString()?.trim())) {
                    ToastUtils.showShort(R.string.txt_shipping_address_hint)
                    return
                }

                if (TextUtils.isEmpty(binding.editHouseNumber.text.toString()?.trim())) {
                    ToastUtils.showShort(R.string.txt_house_number_hint)
                    return
                }

                if (TextUtils.isEmpty(binding.editConsignee.text.toString()?.trim())) {
                    ToastUtils.showShort(R.string.txt_consignee_hint)
                    return
                }

                if (TextUtils.isEmpty(binding.editContactInformation.text.toString()?.trim())) {
                    ToastUtils.showShort(R.string.txt_contact_information_hint)
                    return
                }

                if (TextUtils.isEmpty(binding.editPostalCode.text.toString()?.trim())) {
                    ToastUtils.showShort(R.string.txt_postal_code_hint)
                    return
                }
                // The address sent is the address text and the house number joined with no
                // separator, for example "Road" and "12" become "Road12"; every value is trimmed
                // first.
                RetrofitClient.getInstance().create(ApiService::class.java)
                    .buyWare(id, binding.editConsignee.text.toString()?.trim(), binding.editContactInformation.text.toString()?.trim(),binding.editAddress.text.toString()?.trim()+binding.editHouseNumber.text.toString()?.trim(),binding.editPostalCode.text.toString()?.trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { }
                    .subscribe(object : ApiObserver<Any?>(lifecycle) {
                        override fun onSuccess(t: Any?) {
                            super.onSuccess(t)
                            ToastUtils.showShort("兑换成功")
                            AppManager.getInstance().finishActivity(IntegralDetailActivity::class.java)
                            // Other screens receive the exchanged points value through this event.
                            RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_CONVERSION_COMMODITY,integral))
                            finish()
                        }

                        override fun onFailed(e: Throwable) {
                            super.onFailed(e)
                        }

                        override fun onFinish() {
                            super.onFinish()
                        }
                    })
            }
        })

    }

    override fun initData() {
        super.initData()

        // Subscribes to the bus here so that address picks made after the screen opens are caught.
        initRxBus()
    }

    private fun initRxBus() {
        val flowable = RxBus.getDefault()?.toObservable(
            RxEventEntity::class.java
        )
        // Receives every RxEventEntity on the bus, and only RX_ADDRESS events are acted on; other
        // types are ignored.
        disposable = flowable?.subscribe(object : Consumer<RxEventEntity?> {
            @Throws(Exception::class)
            override fun accept(t: RxEventEntity?) {
                if (t!!.tpye == ConstantOther.RX_ADDRESS){
                    // RX_ADDRESS events are expected to carry a Bundle with the city under
                    // FIRST_PARAM and a SuggestionInfo under SECOND_PARAM.
                    val bundle:Bundle  = t.`object` as Bundle
                    val city: String? = bundle.getString(ConstantOther.FIRST_PARAM)
                    suggestion = bundle.getParcelable<SuggestionResult.SuggestionInfo>(ConstantOther.SECOND_PARAM)
                    KLog.d("dsa>" + city + "  >" + suggestion?.city + "  >" + suggestion?.district + "    >" + suggestion?.address + "    >" + suggestion?.key + "   >" + suggestion?.pt?.longitude + "   >" + suggestion?.pt?.latitude)
                    // The field text is the city, the suggestion address and the key joined
                    // together in that order, and it replaces any earlier text.
                    binding.editAddress.setText(
                        city + suggestion?.address + suggestion?.key
                    )
                }

            }
        })
        // Registered so that onDestroy can remove the same disposable and stop delivery after the
        // screen is gone.
        RxSubscriptions.add(disposable)

    }

    override fun onDestroy() {
        super.onDestroy()
        RxSubscriptions.remove(disposable)
    }

}
