/*
 * Fragment setup hooks; BaseFragment.onCreateView calls them in declared order.
 */
package com.hl.hxb.base

import android.view.View

interface IFragment {

    fun setContentView(): View?

    fun initView()

    fun initData()
}
