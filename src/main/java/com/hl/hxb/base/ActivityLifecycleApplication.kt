/*
 * Tracks every activity in the process by registering lifecycle callbacks at startup. Each created
 * activity is pushed into AppManager's stack and dropped when it is destroyed. The other callbacks
 * do nothing, and subclasses must call super.onCreate for the tracking to start.
 */
package com.hl.hxb.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.multidex.MultiDexApplication

/**
 *Description 监听activity生命周期
 */
open class ActivityLifecycleApplication: MultiDexApplication(){
    override fun onCreate() {
        super.onCreate()
        // Registered in Application.onCreate, before any activity is created, so the first screen
        // is tracked too.
        registerActivityLifecycleCallbacks(object :Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppManager.instance.addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            // Removing destroyed activities keeps the stack's last element equal to the newest
            // live screen.
            override fun onActivityDestroyed(activity: Activity) {
                AppManager.instance.removeActivity(activity)
            }
        })
    }
}
