/*
 * Base for the app's screens. onCreate runs setContentView, initView and initData in that order,
 * and resume and pause are reported to MobclickAgent. It keeps one reusable loading dialog and
 * turns permission results into success or failure callbacks on Permission by request code. It
 * also swaps fragments in a container by hiding the previously shown tag and then showing or
 * adding the requested one.
 */
package com.hl.hxb.base

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.android.huangl.permission.Permission
import com.gyf.immersionbar.ImmersionBar
import com.hl.hxb.R
import com.hl.hxb.utils.MaterialDialogUtils
import com.umeng.analytics.MobclickAgent

abstract class BaseActivity : AppCompatActivity(), IActivity {
    private var currentContentFragmentTag: String? = null

    private var dialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first because initView runs next and works on its views.
        setContentView()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }


    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    private fun setImmersionBar(color: Int, darkFont: Boolean) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(color)
            .keyboardEnable(true)
            .statusBarDarkFont(darkFont)
            .init()
    }

    protected fun toActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    fun toActivity(intent: Intent) {
        startActivity(intent)
    }

    @JvmOverloads
    fun showDialog(title: String = "") {
        if (this.dialog != null) {
            this.dialog!!.show()
        } else if (!isFinishing) {
            val dialog = MaterialDialogUtils.showLoadingDialog(
                this, title, R.layout.dialog_loading,
                MaterialDialogUtils.LineScalePulseOutRapidIndicator
            )
            this.dialog = dialog
            dialog.show()
        }
    }

    fun dismissDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val mPermissionList = ArrayList<String>()
        //逐个判断你要的权限是否已经通过
        for (i in grantResults.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {//判断是否拒绝
                mPermissionList.add(permissions[i])
            }
        }
        // A single denied permission reports the whole request as failed. An empty grantResults
        // (the request was dismissed or cancelled) fails too.
        if (mPermissionList.size > 0 || grantResults.isEmpty()) {//有权限没有通过
            Permission.onFaildRPermissionsResult(requestCode)
        } else {
            Permission.onRequestPermissionsResult(requestCode)
        }
    }

    /**
     * Only one fragment per container is visible at a time; earlier ones are hidden, not removed,
     * so their state survives switching back.
     */
    fun showFragment(fragment: Fragment?, tag: String, containerViewId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        if (currentContentFragmentTag != null) {
            val currentFragment = supportFragmentManager.findFragmentByTag(currentContentFragmentTag!!)
            if (currentFragment != null) {
                transaction.hide(currentFragment)
            }
        }
        var popFragment = fragment
        // A fragment already registered under this tag wins over the one passed in, so repeated
        // calls reuse one instance instead of adding duplicates.
        val taggedFragment = supportFragmentManager.findFragmentByTag(tag)
        if (taggedFragment != null) {
            popFragment = taggedFragment
        }
        if (popFragment != null && popFragment.isAdded) {
            transaction.show(popFragment)
        } else {
            // With a null argument and no fragment under the tag, the !! throws
            // NullPointerException.
            transaction.add(containerViewId, popFragment!!, tag)
        }
        // This commit also works after the state is saved, though the change may then be lost if
        // the activity is restored.
        transaction.commitAllowingStateLoss()
        // Remembered so the next call knows which fragment to hide.
        currentContentFragmentTag = tag
    }
}
