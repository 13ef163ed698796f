package com.hl.hxb.camera.preview

import android.view.View

/**
 * A callback to be invoked when the ViewPhoto is tapped with a single
 * tap.
 */
interface OnViewTapListener {
    /**
     * A callback to receive where the user taps on a View.
     *
     * @param view - View the user tapped.
     * @param x    - where the user tapped from the left of the View.
     * @param y    - where the user tapped from the top of the View.
     */
    fun onViewTap(view: View?, x: Float, y: Float)
}
