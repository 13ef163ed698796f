package com.hl.hxb.camera.statusbar

import android.app.Activity
import android.view.WindowManager

/**
 * 状态栏颜色工具
 */
object ToolbarUtil {

    /**
     * Gives the status bar the opaque color (a color int, not a resource).
     */
    fun setColorNoTranslucent(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
