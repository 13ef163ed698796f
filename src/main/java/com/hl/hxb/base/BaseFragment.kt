/*
 * Base fragment whose onCreateView calls the subclass's setContentView, then initView, then
 * initData, and returns the view from the first call. It also holds one loading dialog, created on
 * first use and reused after that. showFragment swaps content fragments by tag in the host
 * activity's supportFragmentManager. It remembers the tag of the last fragment it showed so that
 * fragment can be hidden on the next call. Small helpers start other activities.
 */
package com.hl.hxb.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.hl.hxb.R
import com.hl.hxb.utils.MaterialDialogUtils

/**
 * 各种Fragment的基类
 */
abstract class BaseFragment : Fragment(), IFragment {

    private var dialog: MaterialDialog? = null

    // 已经添加到Activity中的内容Fragment的Tag
    private var currentContentFragmentTag: String? = null

    // 用于初始化的View
    private var contentView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built first, so it exists before initView and initData run, and a null
        // result is returned unchanged.
        contentView = setContentView()
        initView()
        initData()
        return contentView
    }

    @JvmOverloads
    fun showDialog(title: String = "") {
        // Once the dialog exists it is only re-shown, so a different title passed on a later call
        // is not applied.
        if (dialog != null) {
            dialog!!.show()
        } else {
            // While the host activity is finishing, no dialog is created or shown.
            if (!this.activity!!.isFinishing) {
                dialog = MaterialDialogUtils.showLoadingDialog(
                    this.activity!!, title, R.layout
                        .dialog_loading,
                    MaterialDialogUtils.LineScalePulseOutRapidIndicator
                )
                dialog!!.show()
            }
        }
    }

    fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    fun showFragment(fragment: Fragment?, tag: String, containerViewId: Int) {
        activity!!.supportFragmentManager.also { fm ->
            fm.beginTransaction().also { ft ->
                // 隐藏当前Fragment
                if (currentContentFragmentTag != null) {
                    fm.findFragmentByTag(currentContentFragmentTag)?.also {
                        ft.hide(it)
                    }
                }
                // 显示需要Fragment
                val showFragment = fm.findFragmentByTag(tag) ?: fragment
                if (showFragment!!.isAdded) {
                    ft.show(showFragment)
                } else {
                    ft.add(containerViewId, showFragment, tag)
                }
                // Allowing state loss lets the switch commit even after the activity saved its
                // state, but the change may then be missing after restore.
                ft.commitAllowingStateLoss()
            }
        }
        // 切换当前Fragment
        currentContentFragmentTag = tag
    }

    /**
     * 带跳转的Activity方法
     */
    protected fun toActivity(cls: Class<*>) {
        activity?.also {
            it.startActivity(Intent(it, cls))
        }
    }

    fun toActivity(intent: Intent) {
        activity?.also {
            it.startActivity(intent)
        }
    }

    /**
     * Empty default hooks, so subclasses override only what they need.
     */
    override fun initData() {
    }

    override fun initView() {
    }
}
