package com.hl.hxb.camera

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 预览翻页：a ViewPager whose pages zoom with two fingers. ViewPager can throw
 * IllegalArgumentException (pointer index out of range) while a pinch ends; such an event is
 * simply not intercepted.
 */
class PreviewViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
