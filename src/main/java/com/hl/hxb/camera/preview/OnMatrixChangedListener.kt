package com.hl.hxb.camera.preview

import android.graphics.RectF

/**
 * Interface definition for a callback to be invoked when the internal Matrix has changed for
 * this View.
 */
interface OnMatrixChangedListener {
    /**
     * Callback for when internal Matrix has changed for this View.
     *
     * @param rect - Rectangle displaying the updated Matrix change
     */
    fun onMatrixChanged(rect: RectF?)
}
