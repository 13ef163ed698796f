package com.hl.hxb.camera.preview

/**
 * Callback when the user drags
 */
interface OnViewDragListener {
    /**
     * Callback for when the Photo is dragged.
     *
     * @param dx - the change in the x position of the drag
     * @param dy - the change in the y position of the drag
     */
    fun onDrag(dx: Float, dy: Float)
}
