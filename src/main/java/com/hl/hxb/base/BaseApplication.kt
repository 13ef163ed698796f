/*
 * Application entry point. After its parent starts activity tracking, it stores itself as a static
 * instance. It then initializes utility libraries, Umeng analytics, Getui push, the Baidu map SDK
 * and Hawk storage, in that order. getInstance throws NullPointerException if called before
 * onCreate has stored the instance.
 */
package com.hl.hxb.base

import android.app.Application

import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.blankj.utilcode.util.Utils
import com.goodstar.base.hawk.SharedPreferencesStorage
import com.hl.hxb.klog.KLog
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.utils.SpAloneUtils
import com.igexin.sdk.IUserLoggerInterface
import com.igexin.sdk.PushManager
import com.orhanobut.hawk.Hawk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import kotlin.jvm.JvmStatic

class BaseApplication : ActivityLifecycleApplication() {
    companion object {
        var sInstance: Application? = null

        @JvmStatic
        fun getInstance(): Application {
            if (sInstance != null) {
                return sInstance!!
            }
            throw NullPointerException("please inherit BaseApplication or call setApplication.")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Stored first, so code reached from the init calls below can already use getInstance.
        BaseApplication.sInstance = this
        Utils.init(this)
        SpAloneUtils.init(this)
        AppUtils.init(this)
        initUmeng(this)
        getuiInit()
        baiduInit()
        initHawk(this)
    }

    /**
     * 友盟统计
     */
    private fun initUmeng(application: Application) {
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, null)
        UMConfigure.setLogEnabled(false)
        // In manual page mode, session timing comes from the MobclickAgent.onResume and onPause
        // calls in BaseActivity.
        MobclickAgent.setPageCollectionMode(
            MobclickAgent.PageMode.LEGACY_MANUAL
        )
        UMConfigure.setProcessEvent(true)
    }

    private fun getuiInit() {
        PushManager.getInstance().initialize(this)
        // Routes the push SDK's debug output to KLog under the PUSH_LOG tag.
        PushManager.getInstance().setDebugLogger(this, object : IUserLoggerInterface {
            override fun log(s: String) {
                KLog.i("PUSH_LOG", s)
            }

        })
    }

    private fun baiduInit() {
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(this)
        // BD09LL makes SDK coordinates, such as the suggestion pt that AddressAdapter measures
        // from, Baidu latitude and longitude.
        SDKInitializer.setCoordType(CoordType.BD09LL)
    }

    private fun initHawk(application: Application) {
        // Hawk values are stored in the SharedPreferences file "sw_sp".
        Hawk.init(application).setStorage(
            SharedPreferencesStorage(
                application,
                "sw_sp"
            )
        ).build()
    }
}
