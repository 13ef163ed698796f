package com.hl.hxb.camera.preview

import android.widget.ImageView

/**
 * A callback to be invoked when the user taps outside of the Photo.
 */
interface OnOutsidePhotoTapListener {
    /**
     * A callback for when the user taps outside of the photo.
     *
     * @param imageView - View the user tapped.
     */
    fun onOutsidePhotoTap(imageView: ImageView?)
}
