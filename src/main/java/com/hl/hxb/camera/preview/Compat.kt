/*
 * Runs a runnable on the view's next animation frame on API 16 and newer; on older versions it
 * runs it after a delay of about one 60 fps frame.
 */
package com.hl.hxb.camera.preview

import android.os.Build
import android.view.View

object Compat {
    /**
     * Integer division gives 16 ms, not 16.67.
     */
    private const val SIXTY_FPS_INTERVAL = 1000 / 60

    fun postOnAnimation(view: View, runnable: Runnable) {
        if (Build.VERSION.SDK_INT >= 16) postOnAnimationJellyBean(view, runnable) else view.postDelayed(runnable, SIXTY_FPS_INTERVAL.toLong())
    }

    private fun postOnAnimationJellyBean(view: View, runnable: Runnable?) {
        view.postOnAnimation(runnable)
    }
}
