package com.hl.hxb.camera.preview

import android.view.MotionEvent

/**
 * Interface definition for a callback to be invoked on a fling gesture.
 */
interface OnSingleFlingListener {
    /**
     * A callback to receive the onFling event
     *
     * @param e1        - First down motion event that started the fling.
     * @param e2        - The move motion event that triggered the current onFling.
     * @param velocityX - The velocity of this fling measured in pixels per second along the x axis.
     * @param velocityY - The velocity of this fling measured in pixels per second along the y axis.
     * @return - true if the event is consumed, false if the event continues to propagation.
     */
    fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean
}
