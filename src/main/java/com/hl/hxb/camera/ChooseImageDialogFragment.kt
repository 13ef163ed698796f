/*
 * Bottom sheet that lets the user take a photo or pick an image, sends it to CropImageActivity,
 * and passes the cropped file to a callback. Each button first requests permissions, and only when
 * they are granted does it start the camera or the document picker. The result of that first
 * activity arrives in onActivityResult, which starts the crop with mCropFile as the target. The
 * crop's result is then checked against that target file's URI before the callback runs and the
 * sheet closes. mCameraFile and mCropFile are shared state between takePhoto and the result
 * handler, and both file names are built from one per-instance random name.
 */
package com.hl.hxb.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.android.huangl.permission.Permission
import com.android.huangl.permission.PermissionResult
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hl.hxb.R
import com.hl.hxb.databinding.DialogChooseImageBinding
import java.io.File
import java.util.UUID

class ChooseImageDialogFragment : BottomSheetDialogFragment() {

    /**
     * 图片文件名
     */
    private val mFileName = UUID.randomUUID().toString().replace("-", "")

    private var mCameraFile: File? = null

    private var mCropFile: File? = null

    /**
     * Called with the cropped file on success, or with null when the crop returns a different URI;
     * the default does nothing.
     */
    var onImageChooseFinishCallback: (File?) -> Unit = { }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogChooseImageBinding.inflate(inflater, container, false)
        //拍照权限
        binding.tvTakePhoto.setOnClickListener {
            // Both buttons use request code 100. If permission is granted the photo is taken; if
            // it is denied a toast is shown.
            Permission.with(this)
                .addRequestCode(100)
                .addPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .addInterface(object : PermissionResult {
                    override fun result(code: Int) = takePhoto()
                    override fun faild(code: Int) = ToastUtils.showShort(R.string.toast_camera_permission)
                })
                .submit()
        }
        //相册权限
        binding.tvSelectPhoto.setOnClickListener {
            Permission.with(this)
                .addRequestCode(100)
                .addPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .addInterface(object : PermissionResult {
                    override fun result(code: Int) = selectPhoto()
                    override fun faild(code: Int) = ToastUtils.showShort(R.string.toast_storage_permission)
                })
                .submit()
        }
        //取消
        binding.tvCancel.setOnClickListener { dismiss() }

        return binding.root
    }

    /**
     * 获取图片完成后的回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("TAG", "onActivityResult -> requestCode = $requestCode, resultCode = $resultCode, data = $data")
        when (requestCode) {
            REQUEST_TAKE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    context?.run {
                        if (mCropFile == null) {
                            // The crop file is created lazily in the app's external pictures
                            // directory, the same directory that holds the camera file.
                            mCropFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "crop_${mFileName}_.jpg")
                        }
                        // mCameraFile stays null if takePhoto found no external directory, and in
                        // that case no crop is started.
                        if (mCameraFile != null) {
                            val sourceFileUri = Uri.fromFile(mCameraFile)
                            val cropFileUri = Uri.fromFile(mCropFile)
                            startActivityForResult(CropImageActivity.getStartIntent(this, sourceFileUri, cropFileUri, 200, 200), REQUEST_CROP_IMAGE)
                        }
                    }
                }
            }
            REQUEST_CROP_IMAGE -> {
                // With no result data or URI this returns early, so the callback is not called and
                // the sheet stays open.
                val uri = data?.data ?: return
                val fileUri = Uri.fromFile(mCropFile!!)
                // Success means the crop activity returned exactly the URI of mCropFile; any other
                // URI is reported as null.
                if (fileUri == uri) {
                    onImageChooseFinishCallback(mCropFile)
                } else {
                    onImageChooseFinishCallback(null)
                }
                //关闭弹窗
                if (uri != null) {
                    dismiss()
                }
            }
            REQUEST_SELECT_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The picked document URI is passed to the crop directly as its source,
                    // without copying the file.
                    data?.data?.also { sourceFileUri ->
                        context?.run {
                            if (mCropFile == null) {
                                mCropFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "crop_${mFileName}_.jpg")
                            }
                            val cropFileUri = Uri.fromFile(mCropFile)
                            startActivityForResult(CropImageActivity.getStartIntent(this, sourceFileUri, cropFileUri, 200, 200),REQUEST_CROP_IMAGE)
                        }
                    }
                }
            }
        }
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        // Does nothing when the fragment has no context or the external pictures directory is
        // unavailable.
        context?.also {
            //拍照逻辑
            val outputDir = it.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (outputDir != null) {
                mCameraFile = File(outputDir, "$mFileName.jpg")
                //拍照保存uri
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val outputFileUri = if (Build.VERSION.SDK_INT >= 24) {
                    val authority = it.packageName + ".fileProvider"
                    FileProvider.getUriForFile(it, authority, mCameraFile!!)
                } else {
                    Uri.fromFile(mCameraFile)
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, REQUEST_TAKE_PHOTO)
            }
        }
    }


    private fun selectPhoto() {
        try {
            // ACTION_OPEN_DOCUMENT lets the user pick from any document provider. If no app can
            // handle it, the exception is caught and a toast is shown.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_SELECT_PHOTO)
        } catch (e: Exception) {
            ToastUtils.showShort(R.string.toast_change_file_fail)
        }
    }


    companion object {

        private const val TAG = "ChooseImageDialogFragment"

        private const val REQUEST_PERMISSION_CAMERA = 1

        private const val REQUEST_PERMISSION_STORAGE = 2

        /**
         * onActivityResult tells results apart only by these three codes, so 1, 2 and 3 must stay
         * distinct from each other.
         */
        private const val REQUEST_TAKE_PHOTO = 1

        private const val REQUEST_SELECT_PHOTO = 2

        private const val REQUEST_CROP_IMAGE = 3

        /**
         * The callback is set as a plain property rather than through arguments, so a fragment the
         * system recreates starts with the default no-op callback.
         */
        fun getInstance(callback: (File?) -> Unit = { }): ChooseImageDialogFragment {
            val instance = ChooseImageDialogFragment()
            instance.onImageChooseFinishCallback = callback
            return instance
        }
    }
}
