/*
 * Lets the user create a new salvage entry or edit an existing one. The int extra picks the mode:
 * 0 creates, and 1 edits when a SalvageListData.DataBean extra is also present. In edit mode the
 * form and a SuggestionInfo are pre-filled from that bean; otherwise the address is set only by an
 * RX_ADDRESS event that arrives on RxBus after AddressActivity is opened. The release button calls
 * either salvageAdd or salvageUpdate with the trimmed fields, province, and the suggestion's
 * district, city and coordinates, then posts RX_SALVAGE_ADD and finishes on success. The RxBus
 * subscription is registered in initView and removed in onDestroy.
 */
package com.hl.hxb.ui.salvage

import android.os.Bundle
import android.text.TextUtils
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.ToastUtils
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.SalvageListData
import com.hl.hxb.databinding.ActivityReleaseSalvageBinding
import com.hl.hxb.klog.KLog
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.rxbus.RxSubscriptions
import com.hl.hxb.service.ApiService
import com.hl.hxb.ui.address.AddressActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ReleaseSalvageActivity : BaseActivity() {
    /**
     * Mode flag: 0 sends the form through add() and shows the release title; any other value uses
     * update() and the edit title.
     */
    private var type = 0
    private var data: SalvageListData.DataBean? = null

    private lateinit var binding: ActivityReleaseSalvageBinding

    override fun setContentView() {
        binding = ActivityReleaseSalvageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        type = intent.getIntExtra(ConstantOther.FIRST_PARAM, 0)
        // The cast targets a nullable type, so a missing extra leaves data null.
        data = intent.getSerializableExtra(ConstantOther.SECOND_PARAM) as SalvageListData.DataBean?

        binding.qsTitleNavi?.getInstance()!!.setAutoFinish(this).setTitleCenterText(
            resources.getString(if (type == 0) R.string.txt_release_salvage
            else R.string.txt_edit_salvage))
        initRxBus()
        // Pre-filling needs both edit mode and a bean. Type 1 without a bean leaves the form
        // empty, and update() then returns at its id check without sending anything.
        if (type == 1 && data != null) {
            binding.editName.setText(data!!.name)
            binding.editContacts.setText(data!!.userName)
            binding.editPhone.setText(data!!.phone)
            // The field shows the parts joined without separators, e.g. province "A", city "B",
            // district "C" and location "D" display as "ABCD".
            binding.editAddress.setText(data!!.province + data!!.city + data!!.district + data!!.location)
            binding.editRemarks.setText(data!!.remarks)
            this.province = data!!.province
            // Rebuilds the address state from the bean so update() sends the stored city,
            // district, location and coordinates when the user does not pick a new address.
            suggestion = SuggestionResult.SuggestionInfo()
            suggestion!!.city = data!!.city
            suggestion!!.district = data!!.district
            suggestion!!.address = data!!.location
            suggestion!!.key = ""
            val latitude = data!!.lat
            val longitude = data!!.lng
            // LatLng takes latitude first, then longitude.
            val latLng = LatLng(latitude, longitude)
            suggestion!!.pt = latLng
        }
        binding.tvRelease.setOnClickListener {
            if (type == 0) {
                add()
            } else {
                update()
            }
        }
        binding.editAddress.setOnClickListener {
            toActivity(AddressActivity::class.java)
        }
    }

    private var disposable: Disposable? = null
    private var province: String? = null
    private var suggestion: SuggestionResult.SuggestionInfo? = null
    /**
     * Listens to every RxEventEntity but acts only on RX_ADDRESS. Each such event overwrites
     * province and suggestion, which add() and update() read when the button is clicked.
     */
    private fun initRxBus() {
        disposable = RxBus.getDefault()?.toObservable(RxEventEntity::class.java)
            ?.subscribe(Consumer<RxEventEntity> { rxBusEntity ->
                when (rxBusEntity.tpye) {
                    // address chosen in AddressActivity
                    ConstantOther.RX_ADDRESS -> {
                        val bundle = rxBusEntity.`object` as Bundle
                        province = bundle.getString(ConstantOther.FIRST_PARAM)
                        suggestion = bundle.getParcelable(ConstantOther.SECOND_PARAM)
                        KLog.d("dsa>" + province + "  >" + suggestion?.city + "  >" + suggestion?.district + "    >" + suggestion?.address + "    >" + suggestion?.key + "   >" + suggestion?.pt?.longitude + "   >" + suggestion?.pt?.latitude)
                        binding.editAddress.setText(suggestion?.address + suggestion?.key)
                    }
                }
            })
        // Registering the disposable lets onDestroy remove this same subscription.
        RxSubscriptions.add(disposable)
    }

    /**
     * Checks name, contact and phone in that order, stopping at the first blank one with its own
     * toast. Remarks may be empty, but an address must have been picked.
     */
    private fun add() {
        if (TextUtils.isEmpty(binding.editName.text.toString().trim())) {
            ToastUtils.showShort(R.string.txt_salvage_name_hint)
            return
        }
        if (TextUtils.isEmpty(binding.editContacts.text.toString().trim())) {
            ToastUtils.showShort(R.string.txt_contact_name_hint)
            return
        }
        if (TextUtils.isEmpty(binding.editPhone.text.toString().trim())) {
            ToastUtils.showShort(R.string.txt_salvage_phone_hint)
            return
        }

        // The toast text joins two string resources.
        if (suggestion == null) {
            ToastUtils.showShort(resources.getString(R.string.txt_hint_change) + resources.getString(R.string.txt_address))
            return
        }

        // The request runs on the IO scheduler and delivers on the main thread. The dialog is
        // shown on subscribe and dismissed in onFinish.
        val apiService = RetrofitClient.instance.create(ApiService::class.java)
        apiService.salvageAdd(
            binding.editName.text.toString().trim(),
            binding.editContacts.text.toString().trim(),
            binding.editPhone.text.toString().trim(),
            binding.editRemarks.text.toString().trim(),
            suggestion?.address + suggestion?.key, suggestion?.district, suggestion?.city, province,
        suggestion?.pt?.longitude, suggestion?.pt?.latitude)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable> { showDialog() })
            .subscribe(object : ApiObserver<Any>(lifecycle) {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                // Posts RX_SALVAGE_ADD before closing this screen.
                RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_SALVAGE_ADD))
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
     * Requires only the bean's id and a non-blank name. Contact, phone, remarks and address are
     * sent as they currently stand.
     */
    private fun update() {
        if (data?.id == null) return
        if (TextUtils.isEmpty(binding.editName.text.toString().trim())) {
            ToastUtils.showShort(R.string.txt_salvage_name_hint)
            return
        }
        val apiService = RetrofitClient.instance.create(ApiService::class.java)
        apiService.salvageUpdate(
            data?.id, binding.editName.text.toString().trim(),
            binding.editContacts.text.toString().trim(),
            binding.editPhone.text.toString().trim(),
            binding.editRemarks.text.toString().trim(),
            suggestion?.address + suggestion?.key, suggestion?.district, suggestion?.city, province,
            suggestion?.pt?.longitude , suggestion?.pt?.latitude)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable> { showDialog() })
            .subscribe(object : ApiObserver<Any>(lifecycle) {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                // Edits post the same event type as additions, so a listener cannot tell the two
                // apart.
                RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_SALVAGE_ADD))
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

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscription registered in initRxBus.
        RxSubscriptions.remove(disposable)
    }
}
