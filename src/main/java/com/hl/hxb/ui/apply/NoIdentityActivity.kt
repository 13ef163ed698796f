/*
 * Shows an application's audit result to the signed-in user and lets them reapply, open a web page
 * or sign out. On start it renders the refusal reason from the locally cached LoginData. It then
 * asks the server for fresh login data. A successful reply replaces the cache, stores role and
 * audit status under their own keys and renders the reason again. Back does not close the screen
 * but moves the whole task behind other apps.
 */
package com.hl.hxb.ui.apply

import android.content.Intent
import android.view.View

import com.goodstar.base.hawk.HawkUtils
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.LoginData
import com.hl.hxb.databinding.ActivityNoIdentityBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.service.ApiService
import com.hl.hxb.ui.web.BaseWebActivity
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.utils.SpAloneUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NoIdentityActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityNoIdentityBinding
    var loginData: LoginData? = null

    override fun setContentView() {
        binding = ActivityNoIdentityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.tvApplyRecycle.setOnClickListener(this)
        binding.tvUserJoin.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
        // Expects a LoginData to be cached under HAWK_USER_INFO before this screen opens; the
        // non-null cast has no fallback for a missing value.
        val userData = HawkUtils.getInstance().getHawk(ConstantOther.HAWK_USER_INFO) as LoginData
        this.loginData = userData
        // Rendering the cached copy first shows the reason at once, and the request below may
        // render it again once the server answers.
        auditStatus(userData)
        getLoginInfo()
    }

    private fun getLoginInfo() {
        RetrofitClient.getInstance().create(ApiService::class.java).getLoginInfo(null)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(object : ApiObserver<LoginData?>(lifecycle) {
                override fun onSuccess(t: LoginData?) {
                    super.onSuccess(t)
                    // A null body leaves both the cache and the view as they were.
                    t?.let {
                        HawkUtils.getInstance().putHawk(ConstantOther.HAWK_USER_INFO, t)
                        SpAloneUtils.put(ConstantOther.KEY_ROLE, t.role)
                        SpAloneUtils.put(ConstantOther.KEY_AUDIT_STATUS, t.auditStatus)
                        // Storing before rendering means other screens that read these keys see
                        // the same values this one shows.
                        auditStatus(t)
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

    private fun auditStatus(loginData: LoginData?) {
        loginData?.let {
            // Show the refusal reason when the audit status is 2
            val refuseReason = it.refuseReason
            // Both checks must pass. For example, auditStatus 2 with a reason inserts that reason
            // into txt_apply_fail, while any other status or a null reason leaves the view
            // untouched, so it is only ever switched on here.
            if (refuseReason != null && it.auditStatus == 2) {
                binding.tvReason.visibility = View.VISIBLE
                binding.tvReason.text =
                    String.format(resources.getString(R.string.txt_apply_fail), refuseReason)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvApplyRecycle -> toActivity(ApplyActivity::class.java)
            binding.tvUserJoin -> {
                val intent = Intent(this, BaseWebActivity::class.java)
                intent.putExtra(ConstantOther.FIRST_PARAM, resources.getString(R.string.txt_user_join))
                intent.putExtra(ConstantOther.SECOND_PARAM, "http://www.recycle-app.example/demo.html")
                startActivity(intent)
            }
            binding.imgClose ->{
                // Closing signs out through AppUtils.exitLogin before this screen finishes.
                AppUtils.exitLogin()
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Moving the task back keeps this activity alive instead of returning to an earlier
        // screen.
        moveTaskToBack(true)
    }
}
