/*
 * Loads an image from a source Uri, shows it in a crop view at a requested crop size, and on Done
 * writes the cropped bitmap as JPEG to a destination Uri, which it hands back to the caller.
 * Callers build the launch Intent with getStartIntent, and onCreate reads those same extras back.
 * onCreate checks its inputs one at a time and stops with a toast at the first bad one. The
 * writeImage helpers compress a bitmap to JPEG, either into a file path or into an open stream;
 * the Done handler uses the stream form.
 */
package com.hl.hxb.camera

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hl.hxb.R
import com.hl.hxb.databinding.ActivityCropImageBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class CropImageActivity : AppCompatActivity() {
    companion object {
        private const val INTENT_KEY_SRC_URI = "srcUri"
        private const val INTENT_KEY_DST_URI = "dstUri"
        private const val INTENT_KEY_CROP_WIDTH = "cropWidth"
        private const val INTENT_KEY_CROP_HEIGHT = "cropHeight"

        @JvmStatic
        fun getStartIntent(
            context: Context, srcUri: Uri, dstUri: Uri, cropWidth: Int, cropHeight: Int
        ): Intent {
            // Nothing is checked here; the crop sizes are only checked in onCreate, so a zero or
            // negative size shows up as a toast there.
            val intent = Intent(context, CropImageActivity::class.java)
            intent.putExtra(INTENT_KEY_SRC_URI, srcUri)
            intent.putExtra(INTENT_KEY_DST_URI, dstUri)
            intent.putExtra(INTENT_KEY_CROP_WIDTH, cropWidth)
            intent.putExtra(INTENT_KEY_CROP_HEIGHT, cropHeight)
            return intent
        }

        @JvmStatic
        fun writeImage(bitmap: Bitmap, destPath: String, quality: Int): Boolean {
            val file = File(destPath)
            // isFile is false for a directory or a path that does not exist yet, so the method
            // returns false unless destPath already names a regular file.
            if (!file.isFile) {
                return false
            }
            try {
                // The old file is removed first, and FileOutputStream creates it again before
                // compress writes to it.
                if (file.exists()) {
                    file.delete()
                } else {
                    file.mkdirs()
                    file.createNewFile()
                }
                FileOutputStream(file).use { fos ->
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
                        fos.flush()
                        return true
                    }
                }
            } catch (e: IOException) {
                // Both an IOException and a compress that reports false end at the false below.
                e.printStackTrace()
            }
            return false
        }

        @JvmStatic
        fun writeImage(bitmap: Bitmap, outputStream: OutputStream, quality: Int): Boolean {
            return try {
                // The stream is closed whatever compress reports, so it cannot be reused
                // afterwards. A failed compress gives false.
                outputStream.use { fos ->
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
                        fos.flush()
                        true
                    } else false
                }
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }
    }

    private var srcUri: Uri? = null
    private var dstUri: Uri? = null
    /**
     * -1 means "not read yet"; onCreate rejects any value of 0 or below.
     */
    private var cropWidth: Int = -1
    private var cropHeight: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.c_default)
            .keyboardEnable(true)
            .statusBarDarkFont(false)
            .init()

        val viewBinding = ActivityCropImageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        srcUri = intent?.getParcelableExtra<Uri>(INTENT_KEY_SRC_URI)
        dstUri = intent?.getParcelableExtra<Uri>(INTENT_KEY_DST_URI)
        // A missing extra gives 200, so a caller that leaves out both sizes gets a 200 by 200
        // crop; -1 is only used when there is no intent at all.
        cropWidth = intent?.getIntExtra(INTENT_KEY_CROP_WIDTH, 200) ?: -1
        cropHeight = intent?.getIntExtra(INTENT_KEY_CROP_HEIGHT, 200) ?: -1

        // Each failed check shows a toast, finishes and returns, so later checks and the view
        // setup never run on bad input.
        if (this.srcUri == null) {
            ToastUtils.showShort("No source file")
            finish()
            return
        }
        var inputStream: InputStream? = null
        try {
            // Any exception from opening the source, such as a missing file or denied access, ends
            // the screen.
            inputStream = contentResolver.openInputStream(srcUri!!)
        } catch (e: java.lang.Exception) {
            ToastUtils.showShort(R.string.toast_change_file_fail)
            finish()
            return
        }
        // use closes the stream once decoding is done; a null drawable means the data could not be
        // decoded as an image.
        val drawable = inputStream.use { Drawable.createFromStream(it, srcUri.toString()) }
        if (drawable == null) {
            ToastUtils.showShort("Can't parse resource")
            finish()
            return
        }
        if (dstUri == null) {
            ToastUtils.showShort("No destination file")
            finish()
            return
        }
        if (this.cropWidth <= 0) {
            ToastUtils.showShort("crop width error ${this.cropWidth}")
            finish()
            return
        }
        if (this.cropHeight <= 0) {
            ToastUtils.showShort("crop height error ${this.cropHeight}")
            finish()
            return
        }
        // By this point both sizes are above zero and both Uris are non-null.
        viewBinding.cropImageView.setDrawable(drawable, this.cropWidth, this.cropHeight)
        viewBinding.tvCancel.setOnClickListener {
            // No result is set on this path, so the caller gets RESULT_CANCELED.
            onBackPressed()
        }
        viewBinding.tvDone.setOnClickListener {
            // The !! holds because onCreate already returned if dstUri was null. A null stream is
            // only logged, and the screen stays open.
            val out = contentResolver.openOutputStream(dstUri!!)
            if (out == null) {
                Log.d("TAG", "out put stream is null -> ")
                return@setOnClickListener
            }
            // Quality 30 on the 0 to 100 JPEG scale; the caller gets dstUri back as the result
            // data. A failed write is told and the screen stays, with no result.
            if (!writeImage(viewBinding.cropImageView.getCropImage(), out, 30)) {
                ToastUtils.showShort(R.string.toast_change_file_fail)
                return@setOnClickListener
            }
            val data = Intent()
            data.data = dstUri
            // RESULT_OK is only reached after the JPEG was written, so the returned Uri points at
            // the finished crop.
            setResult(RESULT_OK, data)
            finish()
        }
    }
}
