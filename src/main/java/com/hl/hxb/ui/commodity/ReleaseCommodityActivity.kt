/*
 * Screen for publishing a new commodity or editing an existing one. It reads the mode and an
 * optional existing record from the intent. In edit mode it prefills the form from that record. On
 * tap it validates the name and sends either an add or an update request through ApiService on the
 * IO scheduler, showing a dialog while the request runs. On success it posts a commodity event on
 * RxBus so other screens can react, then closes.
 */
package com.hl.hxb.ui.commodity

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.MerchantListData
import com.hl.hxb.databinding.ActivityReleaseCommodityBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReleaseCommodityActivity : BaseActivity() {
    private lateinit var binding: ActivityReleaseCommodityBinding
    /**
     * Mode from FIRST_PARAM: 0 means add, and any other value means update; for example, 2 routes
     * to update but skips the prefill.
     */
    private var type = 0
    /**
     * Existing record from SECOND_PARAM; it supplies the prefill values and the id used by update.
     */
    private var data: MerchantListData.DataBean? = null

    override fun setContentView() {
        binding = ActivityReleaseCommodityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        type = intent.getIntExtra(ConstantOther.FIRST_PARAM, 0)
        // A non-null extra is cast to DataBean; when the extra is absent, data stays null.
        val value = intent.getSerializableExtra(ConstantOther.SECOND_PARAM)
        if (value != null) {
            data = value as MerchantListData.DataBean
        }
        binding.qsTitleNavi.instance
            .setAutoFinish(this)
            .setTitleCenterText(if (type == 0) resources.getString(R.string.txt_release_commodity) else resources.getString(R.string.txt_edit_commodity))
        // Prefill happens only for type 1 with a record present; otherwise the fields start empty.
        if (type == 1&&data!=null) {
            binding.editName.setText(data!!.recoveryType)
            binding.editPrice.setText(data!!.price)
            binding.editPriceNote.setText(data!!.priceRemarks)
            binding.editItemDescription.setText(data!!.wareRemarks)
        }
        binding.tvRelease.setOnClickListener {
            if (type == 0) {
                add()
            } else {
                update()
            }
        }
    }

    /**
     * 新增商品
     */
    private fun add() {
        // Only the trimmed name is required; price, note and description may be sent as empty
        // strings.
        if (TextUtils.isEmpty(binding.editName.text.toString().trim()) ) {
            ToastUtils.showShort(R.string.txt_recycling_type_hint)
            return
        }
        RetrofitClient.getInstance().create(ApiService::class.java).add(
            binding.editName.text.toString().trim(),
            binding.editPrice.text.toString().trim(),
            "斤",
            binding.editPriceNote.text.toString().trim(),
            binding.editItemDescription.text.toString().trim()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showDialog() }
            .subscribe(object : ApiObserver<Any>(lifecycle) {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    // This event is posted after a successful add, and update posts the same
                    // constant.
                    RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_COMMODITY_ADD))
                    finish()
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

    /**
     * 更新商品
     */
    private fun update() {
        // Without a record id, update returns silently with no toast or request.
        if (data?.id == null) {
            return
        }
        if (TextUtils.isEmpty(binding.editName.text.toString().trim()) ) {
            ToastUtils.showShort(R.string.txt_recycling_type_hint)
            return
        }
        // The call uses the same field order as add, with the record id placed first.
        RetrofitClient.getInstance().create(ApiService::class.java).update(
            data?.id,
            binding.editName.text.toString().trim(),
            binding.editPrice.text.toString().trim(),
            "斤",
            binding.editPriceNote.text.toString().trim(),
            binding.editItemDescription.text.toString().trim()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showDialog() }
            .subscribe(object : ApiObserver<Any>(lifecycle) {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_COMMODITY_ADD))
                    finish()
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
}
