package com.hl.hxb.ui.launch

import android.text.TextUtils
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.databinding.ActivityLaunchBinding
import com.hl.hxb.ui.apply.NoIdentityActivity
import com.hl.hxb.ui.login.LoginActivity
import com.hl.hxb.ui.main.MainActivity
import com.hl.hxb.utils.AppUtils

/**
 * 启动页：routes by the stored login, as LoginActivity does after a login. Without a stored token
 * nobody is logged in and LoginActivity opens; role 0 goes to NoIdentityActivity, any other role
 * to MainActivity.
 */
class LaunchActivity : BaseActivity() {
    private lateinit var binding: ActivityLaunchBinding

    override fun setContentView() {
        binding = ActivityLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        super.initData()
        if (TextUtils.isEmpty(AppUtils.token)) {
            toActivity(LoginActivity::class.java)
        } else if (AppUtils.getRole() == 0) {
            toActivity(NoIdentityActivity::class.java)
        } else {
            toActivity(MainActivity::class.java)
        }
        finish()
    }
}
