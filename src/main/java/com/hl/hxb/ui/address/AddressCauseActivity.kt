/*
 * Collects a reason for changing an address and submits the change to the server. The screen opens
 * with a province and a Baidu map suggestion passed in a bundle. Tapping one of three rows records
 * the choice in index and reason: the first two rows use fixed label text and the third uses an
 * edit box. The confirm button checks the choice and calls updateAddress. On success it posts an
 * RxBus event, shows a toast and closes the screen.
 */
package com.hl.hxb.ui.address

import android.text.TextUtils
import android.view.View
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.ToastUtils
import com.hl.hxb.R
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.databinding.ActivityAddressCauseBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddressCauseActivity : BaseActivity(), View.OnClickListener {
    private var province: String? = null
    private var suggestion: SuggestionResult.SuggestionInfo? = null
    /**
     * Holds the text of the last selected row; for the third row it is read again on submit, so
     * edits made after tapping the row are included.
     */
    var reason: String? = null

    override fun setContentView() {
        binding = ActivityAddressCauseBinding.inflate(layoutInflater);
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.qsTitleNavi.getInstance()!!.setAutoFinish(this)
            .setTitleCenterText(resources.getString(R.string.txt_change_address_cause))

        binding.rlt1.setOnClickListener(this)
        binding.rlt2.setOnClickListener(this)
        binding.rlt3.setOnClickListener(this)

        binding.tvSure.setOnClickListener(this)

        // The bundle is required: the !! throws if the extra is missing. The province and the
        // suggestion are read from the same bundle under the first and second keys.
        val bundle = intent.getBundleExtra(ConstantOther.FIRST_PARAM)
        province = bundle!!.getString(ConstantOther.FIRST_PARAM)
        suggestion = bundle.getParcelable<SuggestionResult.SuggestionInfo>(ConstantOther.SECOND_PARAM)
    }

    override fun onClick(v: View?) {
        if (v == binding.rlt1) {
            // The selected row's image uses i_use_select2 and the other two use i_use_select1, so
            // exactly one row appears checked.
            index = 1
            reason = binding.tvReason1.text.toString().trim()
            binding.img1.setBackgroundResource(R.mipmap.i_use_select2)
            binding.img2.setBackgroundResource(R.mipmap.i_use_select1)
            binding.img3.setBackgroundResource(R.mipmap.i_use_select1)

        } else if (v == binding.rlt2) {
            index = 2
            reason = binding.tvReason2.text.toString().trim()
            binding.img1.setBackgroundResource(R.mipmap.i_use_select1)
            binding.img2.setBackgroundResource(R.mipmap.i_use_select2)
            binding.img3.setBackgroundResource(R.mipmap.i_use_select1)

        } else if (v == binding.rlt3) {
            index = 3
            reason = binding.edit.text.toString().trim()
            binding.img1.setBackgroundResource(R.mipmap.i_use_select1)
            binding.img2.setBackgroundResource(R.mipmap.i_use_select1)
            binding.img3.setBackgroundResource(R.mipmap.i_use_select2)

        } else if (v == binding.tvSure) {
            // An index of 0 means no row has been tapped yet, so nothing is sent.
            if (index == 0) {
                ToastUtils.showShort("请选择更换地址原因")
                return
            }
            if (index == 3) {
                // A blank edit box is rejected only when the free-text row is chosen; the two
                // preset rows always have their label text.
                if (TextUtils.isEmpty(binding.edit.text.toString().trim())) {
                    ToastUtils.showShort("请输入更换地址原因")
                    return
                }
                // Take the text typed after the row was selected
                reason = binding.edit.text.toString().trim()
            }
            updateAddress()
        }

    }

    private fun updateAddress() {
        // The address sent is the suggestion's address joined directly to its key, and the
        // coordinates are sent as strings.
        RetrofitClient.getInstance().create(ApiService::class.java)
            .updateAddress(province,suggestion?.city,suggestion?.district,suggestion?.address+suggestion?.key,suggestion?.pt?.longitude.toString(),suggestion?.pt?.latitude.toString(),reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showDialog() }
            .subscribe(object : ApiObserver<Any>(lifecycle) {
                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    // Subscribers to RX_CHANGE_ADDRESS are notified before the screen finishes.
                    RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_CHANGE_ADDRESS))
                    ToastUtils.showLong(R.string.toast_audit_address);
                    finish();
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                }

                // The loading dialog opened in doOnSubscribe is closed here.
                override fun onFinish() {
                    super.onFinish()
                    dismissDialog()
                }
            })
    }

    private lateinit var binding: ActivityAddressCauseBinding
    /**
     * 0 until a row is tapped, then 1, 2 or 3 for the selected row.
     */
    private var index = 0
}
