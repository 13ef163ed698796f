/*
 * Keeps process-wide stacks of activities and fragments behind one lazily created singleton, and
 * treats the top of each stack as the current screen. ActivityLifecycleApplication fills and
 * empties the activity stack, while fragments are added and removed only by callers. Each stack is
 * created on its first add. Until then, the methods that dereference it with !! throw
 * NullPointerException.
 */
package com.hl.hxb.base

import android.app.Activity

import androidx.fragment.app.Fragment

import java.util.Stack

class AppManager {
    private var instance: AppManager? = null
    var activityStack: Stack<Activity>? = null
        private set
    var fragmentStack: Stack<Fragment>? = null
        private set

    companion object {
        /**
         * Renaming the getter for Java callers avoids a clash with the explicit getInstance below.
         */
        @get:JvmName("instanceRef")
        val instance: AppManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppManager() }
        fun getInstance() = instance
    }

    /**
     * 添加Activity
     */
    fun addActivity(activity: Activity) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack!!.add(activity)
    }

    /**
     * 移除Activity
     */
    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            activityStack!!.remove(activity)
        }
    }

    /**
     * 是否有activity
     */
    val isActivity: Boolean
        get() = if (activityStack != null) !activityStack!!.isEmpty() else false

    /**
     * 当前 显示的activity
     */
    fun currentActivity(): Activity {
        // Throws NoSuchElementException when the stack exists but is empty.
        return activityStack!!.lastElement()
    }

    /**
     * 结束当前activity
     */
    fun finishActivity() {
        val activity = activityStack!!.lastElement()
        finishActivity(activity)
    }

    /**
     * 结束指定的activity
     */
    fun finishActivity(activity: Activity?) {
        // Skips activities already finishing, so finishing the same screen twice is harmless.
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 结束 指定类名的activity
     */
    fun finishActivity(cls: Class<*>) {
        // Matches by exact class, so subclasses are not found, and only the first match, the
        // oldest instance, is finished.
        for (activity in activityStack!!) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
                break
            }
        }
    }

    /**
     * 结束所有activity
     */
    fun finishAllActivity() {
        // finish only schedules destruction, so the stack keeps its size during this loop; the
        // later onActivityDestroyed removals hit an already cleared stack and remove nothing.
        val count = activityStack!!.size
        for (i in 0 until count) {
            if (null != activityStack!![i]) {
                finishActivity(activityStack!![i])
            }
        }
        activityStack!!.clear()
    }

    /**
     * 返回 指定的activity
     */
    fun getActivity(cls: Class<*>): Activity? {
        if (activityStack != null)
            for (activity in activityStack!!) {
                if (activity.javaClass == cls) {
                    return activity
                }
            }
        return null
    }

    /**
     * 添加Fragment
     */
    fun addFragment(fragment: Fragment) {
        if (fragmentStack == null) {
            fragmentStack = Stack()
        }
        fragmentStack!!.add(fragment)
    }

    /**
     * 移除Fragment
     */
    fun removeFragment(fragment: Fragment?) {
        if (fragment != null) {
            fragmentStack!!.remove(fragment)
        }
    }

    /**
     * 是否有fragment
     */
    val isFragment: Boolean
        get() = if (fragmentStack != null) !fragmentStack!!.isEmpty() else false

    /**
     * 当前 显示的fragment
     */
    fun currentFragment(): Fragment? {
        // Returns null only when no fragment was ever added; an emptied stack throws
        // NoSuchElementException.
        return if (fragmentStack != null) fragmentStack!!.lastElement() else null
    }

    fun AppExit() {
        try {
            finishAllActivity()
        } catch (e: Exception) {
            // Clears the list even when finishing failed, so no stale activities stay tracked.
            activityStack!!.clear()
            e.printStackTrace()
        }

    }
}
