/*
 * Lets a user sign in with a phone number and a code requested for it. getCode and login each
 * check the input, build an ApiService call through RetrofitClient, run it on the io scheduler,
 * handle the result on the main thread and show a dialog while it runs. A successful code request
 * starts the 60-second countdown that keeps the code button disabled. A successful login saves the
 * returned user data and opens the next screen by role. initData must create the countdown before
 * either button can use it.
 */
package com.hl.hxb.ui.login

import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.goodstar.base.hawk.HawkUtils
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.LoginData
import com.hl.hxb.databinding.ActivityLoginBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.service.ApiService
import com.hl.hxb.ui.apply.NoIdentityActivity
import com.hl.hxb.ui.main.MainActivity
import com.hl.hxb.ui.popupwindow.PrivatePopupWindow
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.utils.SpAloneUtils
import com.hl.hxb.utils.TimeCountModel
import com.igexin.sdk.PushManager
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var timeCountModel: TimeCountModel

    override fun setContentView() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only when AppUtils.first is set, KEY_FIRST is stored as false and the privacy popup is
        // shown below btnLogin. The popup is posted 500 ms later so the anchor view can be
        // attached first, which a PopupWindow needs before it can show.
        if (AppUtils.first){
            Handler().postDelayed({
                SpAloneUtils.put(ConstantOther.KEY_FIRST,false)
                PrivatePopupWindow(this@LoginActivity).showAsDropDown(binding.btnLogin,0,0)
            }, 500)
        }
    }

    override fun initView() {
        super.initView()
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.highlightColor = Color.TRANSPARENT

        binding.tvPrivacy.text = LoginManager.getInstance().getAgreement(this)

        binding.btnCode.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        // Counts down 60 000 ms in 1 000 ms steps. The first block runs on each tick, keeping the
        // code button disabled and showing the value as, for example, "59s". The second block
        // restores the button and its label when the count ends.
        timeCountModel = TimeCountModel(this, 60 * 1000, 1000,
            {
                binding.btnCode.isEnabled = false
                val second = it.toString()
                binding.btnCode.text = "${second}s"
            },
            {
                binding.btnCode.isEnabled = true
                binding.btnCode.text = resources.getString(R.string.btn_get_code)
            })
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnCode -> {
                getCode()
            }
            binding.btnLogin -> {
                login()
            }
        }
    }

    private fun login() {
        // The checks run in this order and stop at the first failure: a valid mobile number, a
        // non-empty code, then a non-empty push client id. The client id is sent with the login,
        // and its absence is reported as a network fault.
        if (!RegexUtils.isMobileExact(binding.editPhone.text.toString().trim())) {
            ToastUtils.showShort(R.string.toast_sure_phone)
            return
        }
        if (TextUtils.isEmpty(binding.editCode.text.toString().trim())) {
            ToastUtils.showShort(R.string.txt_input_code)
            return
        }

        if (TextUtils.isEmpty(PushManager.getInstance().getClientid(this))) {
            ToastUtils.showShort(R.string.toast_network_anomaly)
            return
        }

        val request = RetrofitClient.getInstance().create(ApiService::class.java)

        request.CodeLogin(
            binding.editPhone.text.toString().trim(),
            binding.editCode.text.toString().trim(),
            PushManager.getInstance().getClientid(this)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This runs on subscription; onFinish below dismisses the same dialog.
                showDialog()
            }
            .subscribe(object : ApiObserver<LoginData>(lifecycle) {
                override fun onSuccess(t: LoginData?) {
                    super.onSuccess(t)
                    PushManager.getInstance().turnOnPush(this@LoginActivity)
                    // A null response skips all storage. Otherwise the user object goes to Hawk,
                    // and role, audit status, id and token go to SpAloneUtils, the token only when
                    // it is non-null.
                    t?.apply {
                        HawkUtils.getInstance().putHawk(ConstantOther.HAWK_USER_INFO, this)
                        SpAloneUtils.put(ConstantOther.KEY_ROLE, t.role)
                        SpAloneUtils.put(ConstantOther.KEY_AUDIT_STATUS, t.auditStatus)
                        SpAloneUtils.put(ConstantOther.KEY_ID, t.loginId)
                        MobclickAgent.onProfileSignIn(t.loginId)
                        t.accessToken?.apply {
                            SpAloneUtils.put(ConstantOther.KEY_TOKEN,this)
                        }
                    }

                    // Role 0 opens NoIdentityActivity. Any other role, or a null response (where
                    // t?.role is null, not 0), opens MainActivity, and finish closes the login
                    // screen.
                    if(t?.role==0){
                        toActivity(NoIdentityActivity::class.java)
                    }else{
                        toActivity(MainActivity::class.java)
                    }
                    finish()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissDialog()
                }
            })

    }

    private fun getCode() {

        // Only the phone number is checked. The countdown starts only after the request succeeds,
        // so a failed request leaves the button enabled for a retry.
        if (!RegexUtils.isMobileExact(binding.editPhone.text.toString().trim())) {
            ToastUtils.showShort(R.string.toast_sure_phone)
            return
        }

        val request = RetrofitClient.getInstance().create(ApiService::class.java)

        request.getCode(binding.editPhone.text.toString().trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showDialog()
            }
            .subscribe(object : ApiObserver<Any>(lifecycle) {
                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    timeCountModel.start()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissDialog()
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer touch the views of a destroyed screen.
        timeCountModel.cancel()
    }

    override fun onBackPressed() {
        // Back sends the whole task to the background without calling super, so the back key never
        // finishes this screen.
        moveTaskToBack(true)
    }
}
