/*
 * Builds and shows MaterialDialog popups that use a layout the caller supplies. Each builder gives
 * the window a transparent background, inflates the layout as a scrollable custom view and calls
 * show(). It then finds child views by fixed ids and wires them, then returns the dialog so the
 * caller can keep or dismiss it. The layout must contain every id the chosen builder looks up. The
 * lookups give platform types, so a missing id throws NullPointerException at the first call on
 * that view.
 */
package com.hl.hxb.utils

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.hl.hxb.R
import com.wang.avi.AVLoadingIndicatorView

class MaterialDialogUtils {
    companion object {
        /**
         * Indicator names that showLoadingDialog passes on to AVLoadingIndicatorView.setIndicator,
         * which picks the animation by name.
         */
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
         * The layout must hold an AVLoadingIndicatorView with id avi.
         */
        fun showLoadingDialog(
            context: Context,
            title: String?,
            layout: Int,
            indicator: String
        ): MaterialDialog {
            return MaterialDialog(context).apply {
                // A title of exactly "true" gives an empty message and a cancelable dialog. Any
                // other title, including null, is shown as the message, and the dialog cannot be
                // cancelled: "Loading" shows "Loading" and blocks back and outside taps.
                message(text = if ("true" == title) "" else title)
                cancelable("true" == title)
                window?.setBackgroundDrawableResource(R.color.transparency)
                customView(viewRes = layout, scrollable = true)
                show()
                // The indicator is set after show(), so the spinner is looked up from the dialog
                // as it is displayed.
                val avi = findViewById<AVLoadingIndicatorView>(R.id.avi)
                avi.setIndicator(indicator)

            }
        }
        @JvmStatic
        fun dialogDownload(
            context: Context,
            layout: Int,
            onCancel: () -> Unit
        ): MaterialDialog {
            // The dialog is not cancelable, so a tap on tvCancel is the only way out through the
            // dialog's own views. The caller can still dismiss the returned object.
            return MaterialDialog(context).apply {
                cancelable(false)
                window?.setBackgroundDrawableResource(R.color.transparency)
                customView(viewRes = layout, scrollable = true)
                show()
                val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)
                // The dialog is dismissed before onCancel runs.
                tvCancel.setOnClickListener {
                    dismiss()
                    onCancel.invoke()
                }
                show()
            }
        }

        /**
         * onPos belongs to tvSure (pos) and onNeg to tvCancel (neg). The dialog stays
         * cancelable, so back or an outside tap closes it with neither callback run. A null pos,
         * neg or title leaves that view empty.
         */
        fun dialogPosOrNeg(
            context: Context,
            title: String?,
            pos: String?,
            neg: String?,
            layout: Int,
            onPos: () -> Unit,
            onNeg: () -> Unit
        ): MaterialDialog {
            return MaterialDialog(context).apply {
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
                    onNeg.invoke()
                }
                tvSure.setOnClickListener {
                    dismiss()
                    onPos.invoke()
                }
                show()
            }
        }

        /**
         * Shows a notice that cannot be cancelled and has no callback. Only tvSure closes it, or a
         * dismiss on the returned dialog.
         */
        fun dialogIntegral(
            context: Context,
            layout: Int,
            type: Int
        ): MaterialDialog {
            return MaterialDialog(context).apply {
                cancelable(false)
                window?.setBackgroundDrawableResource(R.color.transparency)
                customView(viewRes = layout, scrollable = true)
                show()
                val tvSure = findViewById<AppCompatTextView>(R.id.tvSure)
                tvSure.setOnClickListener {
                    dismiss()
                }
                val tv3 = findViewById<AppCompatTextView>(R.id.tv3)
                // Only type 1 hides tv3. Every other value leaves it as the layout sets it.
                if (type == 1) {
                    tv3.visibility = View.GONE
                }
                show()
            }
        }
    }
}
