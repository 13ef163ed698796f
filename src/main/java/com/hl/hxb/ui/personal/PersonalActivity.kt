/*
 * Shows and edits the user's profile: the avatar image and a self-description. initView reads a
 * CenterInfoData from the launching intent, fills the description field and loads the current
 * avatar. Tapping the head image opens an image chooser; a picked file is shown at once and its
 * Base64 form is kept in avatar. Tapping the complete text sends avatar and the trimmed
 * description to the server. On success it posts a change event on RxBus and closes the screen.
 */
package com.hl.hxb.ui.personal

import android.view.View
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.camera.ChooseImageDialogFragment
import com.hl.hxb.data.CenterInfoData
import com.hl.hxb.databinding.ActivityPersonalBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.service.ApiService
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.utils.GlideUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * 个人资料
 */
class PersonalActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPersonalBinding
    private var infodata: CenterInfoData? = null
    /**
     * Holds the Base64 of a newly chosen image; it stays null until the user picks one, so the
     * update request sends null if the avatar was not changed.
     */
    private var avatar: String? = null
    override fun setContentView() {
        binding = ActivityPersonalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        // Precondition: the starting intent must carry a CenterInfoData under FIRST_PARAM, because
        // the non-nullable cast throws otherwise.
        infodata = intent.getSerializableExtra(ConstantOther.FIRST_PARAM) as CenterInfoData
        binding.imgHead.setOnClickListener(this)
        binding.tvComplete.setOnClickListener(this)
        binding.qsTitleNavi.instance!!.setAutoFinish(this).setTitleCenterText(resources.getString(R.string.txt_personal_data))
        binding.editSelfDescription.setText(infodata?.synopsis)
        // Puts the cursor after the existing text; for example, a 12-character synopsis gives
        // selection 12.
        infodata?.synopsis?.let { binding.editSelfDescription.setSelection(it.length) }
        GlideUtils.getInstance().picShow(
                this@PersonalActivity,
                AppUtils.getFileUrl(infodata?.avatarId),
                R.mipmap.i_img_head,
                R.mipmap.i_img_head,
                binding.imgHead)
    }

    override fun onClick(v: View?) {
        if (v == binding.imgHead) {
            ChooseImageDialogFragment.getInstance { file: File? ->
                if (file != null) {
                    GlideUtils.getInstance().picShow(
                            this@PersonalActivity,
                            file.absolutePath,
                            R.mipmap.i_img_head,
                            R.mipmap.i_img_head,
                            binding.imgHead
                    )
                    // A later pick replaces this value, and a null result leaves the previous
                    // choice in place.
                    avatar = AppUtils.getFileToBase64(file)
                }
            }.show(supportFragmentManager, "ChooseImage")
        } else if (v == binding.tvComplete) {
            updateUserInfo()
        }
    }

    private fun updateUserInfo() {
        RetrofitClient.getInstance().create(ApiService::class.java)
                .updateUserInfo(avatar, binding.editSelfDescription.text.toString().trim())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    showDialog()
                }.subscribe(object : ApiObserver<Any?>(lifecycle) {
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        // Sends RX_CHANGE_PERSONAL so subscribers can refresh before finish()
                        // closes this screen.
                        RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_CHANGE_PERSONAL))
                        finish()
                    }

                    // On failure the screen stays open, so the user can tap complete again.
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
