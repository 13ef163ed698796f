/*
 * Shows one redeemable ware and lets the user go on to redeem it. initData reads the ware id from
 * the launching intent and requests its details off the main thread. The response is handled on
 * the main thread, where it fills the image, integral, stock and remarks. The integral from the
 * response is kept so the confirm button can forward it, together with the id, to
 * IntegralConversionActivity.
 */
package com.hl.hxb.ui.integral

import android.content.Intent
import android.view.View
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.WareDetailsData
import com.hl.hxb.databinding.ActivityIntegralDetailBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.service.ApiService
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.utils.GlideUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IntegralDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityIntegralDetailBinding
    /**
     * Read from the intent's FIRST_PARAM extra; null if that extra is absent, and passed on
     * unchanged to both the request and the next screen.
     */
    private var id: String? = null
    /**
     * Stays 0 until a non-null response arrives, so it holds the last loaded value when sent as
     * SECOND_PARAM.
     */
    private var integral = 0

    override fun setContentView() {
        binding = ActivityIntegralDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.qsTitleNavi.getInstance().setAutoFinish(this).setTitleCenterText(this.getResources().getString(R.string.txt_commodity_details))
        // The listener is live before the details load, so a tap before the response forwards
        // integral 0.
        binding.tvSure.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, IntegralConversionActivity::class.java)
            intent.putExtra(ConstantOther.FIRST_PARAM, id)
            intent.putExtra(ConstantOther.SECOND_PARAM, integral)
            toActivity(intent)
        })
    }

    override fun initData() {
        super.initData()
        // Must be assigned before wareDetails runs, because the request reads id.
        id = intent.getStringExtra(ConstantOther.FIRST_PARAM)
        wareDetails()
    }

    private fun wareDetails() {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .wareDetails(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(object : ApiObserver<WareDetailsData?>(lifecycle) {
                override fun onSuccess(t: WareDetailsData?) {
                    super.onSuccess(t)
                    // On a null response the views keep their layout defaults and integral is left
                    // unchanged.
                    if (null != t) {
                        GlideUtils.getInstance().picShow(this@IntegralDetailActivity, AppUtils.getFileUrl(t.getImgId()), R.mipmap.img_2, R.mipmap.img_2, binding.img)
                        integral = t.getIntegral()
                        binding.tvIntegralNum.setText(t.getIntegral().toString())
                        // txt_inventory is used as a format string that receives the ware's count.
                        binding.tvInventory.setText(String.format(resources.getString(R.string.txt_inventory), t.getCount()))
                        binding.tvDes.setText(t.getRemarks())
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                }

                override fun onFinish() {
                    super.onFinish()
                }
            })
    }
}
