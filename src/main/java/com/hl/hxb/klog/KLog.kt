package com.hl.hxb.klog

import android.util.Log

import com.hl.hxb.BuildConfig

/**
 * 日志；BuildConfig.LOG_DEBUG 为 false 时不输出
 */
object KLog {

    private const val TAG = "KLog"

    @JvmStatic
    fun d(msg: String) {
        if (BuildConfig.LOG_DEBUG) Log.d(TAG, msg)
    }

    @JvmStatic
    fun d(msg: String, tr: Throwable) {
        if (BuildConfig.LOG_DEBUG) Log.d(TAG, msg, tr)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (BuildConfig.LOG_DEBUG) Log.i(tag, msg)
    }
}
