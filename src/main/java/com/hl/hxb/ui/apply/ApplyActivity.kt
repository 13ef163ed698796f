/*
 * Collects an application to become a recycler: an avatar image stored as a Base64 string, a name,
 * a phone number, an ID card number and an address picked on another screen. initData loads the
 * stored LoginData and subscribes to RxBus, and an address event sets province and suggestion.
 * save checks every field before applyRecycle sends them in one request. On success the stored
 * LoginData is updated, MainActivity opens and this screen closes. onDestroy removes the bus
 * subscription.
 */
package com.hl.hxb.ui.apply

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.goodstar.base.hawk.HawkUtils
import com.hl.hxb.R
import com.hl.hxb.base.AppManager
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.camera.ChooseImageDialogFragment
import com.hl.hxb.data.InfoData
import com.hl.hxb.data.LoginData
import com.hl.hxb.databinding.ActivityApplyBinding
import com.hl.hxb.klog.KLog
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.rxbus.RxSubscriptions
import com.hl.hxb.service.ApiService
import com.hl.hxb.ui.address.AddressActivity
import com.hl.hxb.ui.main.MainActivity
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.utils.GlideUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ApplyActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityApplyBinding
    /**
     * Kept so onDestroy can remove the same subscription that initRxBus added to RxSubscriptions.
     */
    private var disposable: Disposable? = null
    private var province: String? = null//定位省
    /**
     * Only the address event sets this, so it stays null until an address is picked, and save
     * refuses to submit while it is null.
     */
    private var suggestion: SuggestionResult.SuggestionInfo? = null
    /**
     * Set only when an image is picked in the chooser; while it is null, save stops at its first
     * check.
     */
    private var avatar: String? = null//头像
    private lateinit var loginData: LoginData//用户LoginData对象


    override fun setContentView() {
        binding = ActivityApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.qsTitleNavi.getInstance()
            .setAutoFinish(this)
            .setTitleCenterText(resources.getString(R.string.txt_apply_recycle))
        binding.editAddress.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
        binding.imgHead.setOnClickListener(this)
    }


    override fun initData() {
        super.initData()
        initRxBus()
        // The cast expects a LoginData to be stored under HAWK_USER_INFO; a null or different
        // value makes it throw here.
        loginData = HawkUtils.getInstance().getHawk(ConstantOther.HAWK_USER_INFO) as LoginData
        binding.editPhone.setText(loginData.info?.phone)
    }


    private fun initRxBus() {
        // Every RxEventEntity on the bus reaches this subscriber, but only RX_ADDRESS events
        // change state. Their Bundle carries the province string under FIRST_PARAM and the
        // SuggestionInfo under SECOND_PARAM.
        disposable = RxBus.getDefault()?.toObservable(RxEventEntity::class.java)
            ?.subscribe { rxEventEntity ->
                if (rxEventEntity.tpye == ConstantOther.RX_ADDRESS) {
                    val bundle = rxEventEntity.`object` as Bundle
                    province= bundle.getString(ConstantOther.FIRST_PARAM)
                    suggestion = bundle.getParcelable(ConstantOther.SECOND_PARAM)
                    KLog.d(
                        "dsa>" + province + "  >" + suggestion?.city + "  >" + suggestion?.district + "    >" + suggestion?.address + "    >" + suggestion?.key + "   >" + suggestion?.pt?.longitude + "   >" + suggestion?.pt?.latitude
                    )
                    // Shows the address followed by the key, the same joined text that
                    // applyRecycle later sends as the address field.
                    binding.editAddress.setText(suggestion?.address +suggestion?.key )
                }

            }
        RxSubscriptions.add(disposable)

    }

    override fun onClick(v: View) {
        if (v == binding.imgHead) {
            // The callback can receive a null file, and then the shown image and avatar stay as
            // they were.
            ChooseImageDialogFragment.getInstance { file ->
                if (file != null) {
                    GlideUtils.getInstance().picShow(
                        this,
                        file.absolutePath,
                        R.mipmap.i_img_head,
                        R.mipmap.i_img_head,
                        binding.imgHead
                    )
                    avatar = AppUtils.getFileToBase64(file)
                }
            }.show(supportFragmentManager, "ChooseImage")
        } else if (v == binding.editAddress) {
            toActivity(AddressActivity::class.java)
        } else if (v == binding.tvSure) {
            save()
        }
    }

    /**
     * 提交申请
     */
    private fun save() {
        // The checks run in a fixed order (avatar, name, phone, ID card, address) and stop at the
        // first failure, so only one toast shows per tap.
        if(avatar==null){
            ToastUtils.showShort(resources.getString(R.string.txt_hint_change) +resources.getString(R.string.txt_head))
            return
        }
        if(TextUtils.isEmpty(binding.editName.text.toString().trim())){
            ToastUtils.showShort(R.string.txt_hint_name)
            return
        }
        if(TextUtils.isEmpty(binding.editPhone.text.toString().trim())){
            ToastUtils.showShort(R.string.txt_hint_phone)
            return
        }
        // The trimmed number must match either the 15-character or the exact 18-character ID card
        // pattern, so an empty field fails here.
        if(!(RegexUtils.isIDCard15(binding.editCard.text.toString().trim())||RegexUtils.isIDCard18Exact(binding.editCard.text.toString().trim()))){
            ToastUtils.showShort(R.string.txt_hint_card)
            return
        }
        if(suggestion==null){
            ToastUtils.showShort(resources.getString(R.string.txt_hint_change) +resources.getString(R.string.txt_address))
            return
        }
        applyRecycle()
    }

    /**
     * 认证回收员
     */
    private fun applyRecycle() {
        // The request runs on the io scheduler and its result arrives on the main thread.
        // doOnSubscribe shows the loading dialog, and onFinish dismisses it. Longitude and
        // latitude are sent as text made with toString.
        RetrofitClient.getInstance().create(ApiService::class.java)
            .recycler(
                binding.editName.text.toString().trim(),
                avatar,
                binding.editDescription.text.toString().trim(),
                suggestion?.pt?.longitude.toString(),
                suggestion?.pt?.latitude.toString(),
                binding.editCard.text.toString().trim(),
                binding.editRemark.text.toString().trim(),
                province,
                suggestion?.city,
                suggestion?.district,
                suggestion?.address + suggestion?.key
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer { showDialog() })
            .subscribe(object : ApiObserver<InfoData>(lifecycle) {
                override fun onSuccess(infoData: InfoData?) {
                    super.onSuccess(infoData)
                    // Updates the local copy with the returned info and these role and audit
                    // values, then saves it so later reads of HAWK_USER_INFO see the new state.
                    loginData.role=2
                    loginData.auditStatus=1
                    loginData.info=infoData
                    HawkUtils.getInstance().putHawk(ConstantOther.HAWK_USER_INFO,loginData)
                    // Removes NoIdentityActivity through AppManager, then opens MainActivity and
                    // finishes this screen.
                    AppManager.getInstance().finishActivity(NoIdentityActivity::class.java)
                    toActivity(MainActivity::class.java)
                    finish()
                }

                // Dismisses the dialog that doOnSubscribe opened.
                override fun onFinish() {
                    super.onFinish()
                    dismissDialog()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus events from reaching this destroyed screen and its binding.
        RxSubscriptions.remove(disposable)
    }

}
