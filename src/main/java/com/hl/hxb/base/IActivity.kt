/*
 * Three setup hooks an activity implements: content, views, data.
 */
package com.hl.hxb.base

interface IActivity {

    fun setContentView()

    fun initView()

    fun initData()
}
