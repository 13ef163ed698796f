package com.hl.hxb.utils

import android.content.Context
import android.os.CountDownTimer

/**
 * A CountDownTimer that reports each tick as the whole number of intervals left and passes finish
 * to callbacks. The caller still has to call start().
 */
class TimeCountModel (
    val context: Context,
    millisInFuture: Long,
    interval: Long,
    var onTickCallback: (Long) -> Unit,
    var onFinishCallback: () -> Unit
) : CountDownTimer(millisInFuture, interval) {
    var interval = interval

    companion object {
        /**
         * 总时间，默认应该是60秒
         */
        const val millisUntilFinished: Long = 1000 * 60

        const val countDownInterval: Long = 1000
    }

    /**
     * 回调剩余的间隔数
     */
    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down: 59500 ms left with interval 1000 gives 59.
        onTickCallback.invoke(millisUntilFinished / interval)
    }

    /**
     * 倒计时结束回调
     */
    override fun onFinish() {
        onFinishCallback.invoke()
    }
}
