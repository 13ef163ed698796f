/*
 * Supplies a WebChromeClient whose video poster comes from an app image.
 */
package com.hl.hxb.ui.web

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.WebChromeClient
import com.hl.hxb.R

class MyWebChromClient(private val mContext: Context?) : WebChromeClient() {
    /**
     * Decodes the round_new_head mipmap when a context exists; with no context, or if decoding
     * throws, it returns the default poster.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        return try {
            if (mContext != null) {
                BitmapFactory.decodeResource(mContext.resources, R.mipmap.round_new_head)
            } else {
                super.getDefaultVideoPoster()
            }
        } catch (e: Exception) {
            super.getDefaultVideoPoster()
        }
    }
}
