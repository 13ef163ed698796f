package com.hl.hxb.utils

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.hl.hxb.R
import com.wang.avi.AVLoadingIndicatorView

/**
 * Every value below is an indicator name for AVLoadingIndicatorView.setIndicator, meant as the
 * indicator argument of showLoadingDialog.
 */
class MaterialDialogUtils {
    companion object {
        val BallPulseIndicator = "BallPulseIndicator"
        val BallGridPulseIndicator = "BallGridPulseIndicator"
        val BallClipRotateIndicator = "BallClipRotateIndicator"
        val BallClipRotatePulseIndicator = "BallClipRotatePulseIndicator"
        val SquareSpinIndicator = "SquareSpinIndicator"
        val BallClipRotateMultipleIndicator = "BallClipRotateMultipleIndicator"
        val BallPulseRiseIndicator = "BallPulseRiseIndicator"
        val BallRotateIndicator = "BallRotateIndicator"
        val CubeTransitionIndicator = "CubeTransitionIndicator"
        val BallZigZagIndicator = "BallZigZagIndicator"
        val BallZigZagDeflectIndicator = "BallZigZagDeflectIndicator"
        val BallTrianglePathIndicator = "BallTrianglePathIndicator"
        val BallScaleIndicator = "BallScaleIndicator"
        val LineScaleIndicator = "LineScaleIndicator"
        val LineScalePartyIndicator = "LineScalePartyIndicator"
        val BallScaleMultipleIndicator = "BallScaleMultipleIndicator"
        val BallPulseSyncIndicator = "BallPulseSyncIndicator"
        val BallBeatIndicator = "BallBeatIndicator"
        val LineScalePulseOutIndicator = "LineScalePulseOutIndicator"
        val LineScalePulseOutRapidIndicator = "LineScalePulseOutRapidIndicator"
        val BallScaleRippleIndicator = "BallScaleRippleIndicator"
        val BallScaleRippleMultipleIndicator = "BallScaleRippleMultipleIndicator"
        val BallSpinFadeLoaderIndicator = "BallSpinFadeLoaderIndicator"
        val LineSpinFadeLoaderIndicator = "LineSpinFadeLoaderIndicator"
        val TriangleSkewSpinIndicator = "TriangleSkewSpinIndicator"
        val PacmanIndicator = "PacmanIndicator"
        val BallGridBeatIndicator = "BallGridBeatIndicator"
        val SemiCircleSpinIndicator = "SemiCircleSpinIndicator"


        /**
         * The layout must contain a view with id avi. If findViewById returns null, the
         * setIndicator call throws.
         */
        fun showLoadingDialog(
            mComtext: Context,
            title: String?,
            layout: Int,
            indicator: String
        ): MaterialDialog {
            val dialog = MaterialDialog(mComtext).apply {
                // A title of "true" is a flag, not text: it shows an empty message and makes the
                // dialog cancelable. Any other title, null included, is shown as the message, and
                // the dialog cannot be cancelled.
                message(text = if ("true" == title) "" else title)
                cancelable("true" == title)
                window?.setBackgroundDrawableResource(R.color.transparency)
                customView(viewRes = layout, scrollable = true)
                show()
                // The view lookups come after show(). This holds in every builder here.
                val avi = findViewById<AVLoadingIndicatorView>(R.id.avi)
                avi.setIndicator(indicator)

            }
            return dialog
        }
        /**
         * The dialog cannot be cancelled, so tvCancel is the only way to close it. The layout must
         * contain tvCancel.
         */
        @JvmStatic
        fun dialogDownload(
            mComtext: Context,
            layout: Int,
            callback1: () -> Unit
        ): MaterialDialog {
            val dialog = MaterialDialog(mComtext).apply {
                cancelable(false)
                window?.setBackgroundDrawableResource(R.color.transparency)
                customView(viewRes = layout, scrollable = true)
                show()
                val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)
                // The dialog is dismissed before callback1 runs.
                tvCancel.setOnClickListener {
                    dismiss()
                    callback1.invoke()
                }
                show()
            }

            return dialog
        }

        /**
         * callback1 belongs to tvSure (pos) and callback2 to tvCancel (neg). The dialog stays
         * cancelable, so back or an outside tap closes it with neither callback run. A null pos,
         * neg or title leaves that view empty.
         */
        fun dialogPosOrNeg(
            mComtext: Context,
            title: String?,
            pos: String?,
            neg: String?,
            layout: Int,
            callback1: () -> Unit,
            callback2: () -> Unit
        ): MaterialDialog {
            val dialog = MaterialDialog(mComtext).apply {
                window?.setBackgroundDrawableResource(R.color.transparency)
                customView(viewRes = layout, scrollable = true)
                show()
                val tvTitle = findViewById<AppCompatTextView>(R.id.tvTitle)
                val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)

                val tvSure = findViewById<AppCompatTextView>(R.id.tvSure)
                tvTitle.text = title
                tvCancel.text = neg
                tvSure.text = pos

                tvCancel.setOnClickListener {
                    dismiss()
                    callback2.invoke()
                }
                tvSure.setOnClickListener {
                    dismiss()
                    callback1.invoke()
                }
                show()
            }

            return dialog
        }

        /**
         * The dialog cannot be cancelled and has no callback. Only tvSure closes it.
         */
        fun dialogIntegral(
            mComtext: Context,
            layout: Int,
            type: Int
        ): MaterialDialog {
            val dialog = MaterialDialog(mComtext).apply {
                cancelable(false)
                window?.setBackgroundDrawableResource(R.color.transparency)
                customView(viewRes = layout, scrollable = true)
                show()
                val tvSure = findViewById<AppCompatTextView>(R.id.tvSure)
                tvSure.setOnClickListener {
                    dismiss()
                }
                val tv3 = findViewById<AppCompatTextView>(R.id.tv3)
                // A type of 1 hides tv3. Any other value leaves it as the layout sets it.
                if (type == 1) {
                    tv3.visibility = View.GONE
                }
                show()
            }

            return dialog
        }
    }
}
