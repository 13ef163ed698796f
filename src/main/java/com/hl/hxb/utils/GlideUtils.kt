/*
 * Wraps Glide loading into ImageViews behind a lazily created, synchronized singleton. The two
 * picShow overloads return early when the context is null or its activity is finishing or
 * destroyed. They then build options from getRequestOptions with a placeholder, an error image and
 * full disk caching. The resource-id overload centers the image inside the view, while the string
 * overload center-crops and loads through display. picShowCircular builds its own options with
 * 20-pixel rounded corners and checks only for a null context and an empty URL.
 */
package com.hl.hxb.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlin.LazyThreadSafetyMode

class GlideUtils {

    fun picShow(context: Context?, url: Int, placeholder: Int, error: Int, imageView: ImageView) {
        // The cast requires an Activity context; isDestroyed is only checked on API 17 and later,
        // where it exists.
        if (context == null || (context as Activity).isFinishing || Build.VERSION.SDK_INT >= 17 && context.isDestroyed) {
            return
        }
        val sharedOptions = getRequestOptions(placeholder, error)
        sharedOptions.centerInside()
        Glide.with(context)
            .asDrawable()
            .load(url)
            .apply(sharedOptions)
            .into(imageView)

    }


    fun picShow(context: Context?, url: String, placeholder: Int, error: Int, imageView: ImageView) {
        if (context == null || (context as Activity).isFinishing || Build.VERSION.SDK_INT >= 17 && context.isDestroyed) {
            return
        }
        val loadUrl = if (TextUtils.isEmpty(url)) {
            "w"
        } else {
            url
        }
        val sharedOptions = getRequestOptions(placeholder, error)
        sharedOptions.centerCrop()

        display(context, loadUrl, imageView, sharedOptions)
    }

    private fun display(
        context: Context?,
        url: String,
        imageView: ImageView,
        sharedOptions: RequestOptions
    ) {
        // Repeats the lifecycle guard, and drops an empty URL so nothing is loaded and the view
        // stays unchanged.
        if (context == null || (context as Activity).isFinishing || Build.VERSION.SDK_INT >= 17 && context.isDestroyed) {
            return
        }
        if (TextUtils.isEmpty(url)) {
            return
        }
        Glide.with(context)
            .asDrawable()
            .load(url)
            .apply(sharedOptions)
            .into(imageView)
    }

    private fun getRequestOptions(placeholder: Int, error: Int): RequestOptions {
        // DiskCacheStrategy.ALL keeps both the downloaded source and the transformed result on
        // disk.
        return RequestOptions()
            .placeholder(placeholder)
            .error(error)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /**
     * 开启圆角
     */
    fun picShowCircular(
        context: Context?, url: String, placeholder: Int, error: Int,
        imageView: ImageView
    ) {
        // Returns before any request is made, so with an empty URL the placeholder is not shown
        // either.
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (context != null) {
            val sharedOptions = RequestOptions()
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(RoundedCorners(20))
                .error(error)
            Glide.with(context)
                .asDrawable()
                .load(url)
                .apply(sharedOptions)
                .into(imageView)
        }
    }


    companion object {
        /**
         * Without this JVM name, the property getter would also be named getInstance and clash
         * with the function below on the JVM.
         */
        @get:JvmName("instanceRef")
        val instance: GlideUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlideUtils() }
        fun getInstance() = instance
    }


}
