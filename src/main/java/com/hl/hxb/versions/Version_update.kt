/*
 * Downloads an app package on a background thread while a progress dialog is shown, then hands the
 * file to the system installer. The context-taking constructor builds a version-specific cache
 * path. If a file already exists there, it installs that file straight away; otherwise it opens
 * the dialog and starts the download thread. Dowload streams into a temporary file and posts
 * progress and completion messages to the handler, which moves the bar and calls installApk. The
 * dialog's cancel action sets interceptFlag, which the loop checks after each chunk.
 */
package com.hl.hxb.versions

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.widget.ProgressBar

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.FileUtils
import com.hl.hxb.R
import com.hl.hxb.data.VersionData
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.utils.MaterialDialogUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class Version_update {
    private var updateversion_progress: ProgressBar? = null
    private lateinit var context: Context
    /**
     * A percentage, 0–100. The download thread writes it and the handler reads it on DOWN_UPDATE.
     */
    var progress = 0
    /**
     * installApk does nothing while this is null, that is, before update_Version runs.
     */
    private var savePath: String? = null
    /**
     * Volatile because the dialog callback sets it while the download thread reads it on every
     * loop pass.
     */
    @Volatile private var interceptFlag = false

    constructor(context: Context, versionData: VersionData) {
        this.context = context
        update_Version(versionData)
    }

    constructor()

    private var url: String? = null
    private var downLoadThread: Thread? = null

    fun installApk() {
        if (savePath != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val file = File(savePath)
                // From API 24, file URIs cannot be handed to other apps. This branch therefore
                // uses a FileProvider content URI under the authority packageName +
                // ".fileProvider" and grants read access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.setDataAndType(
                        FileProvider.getUriForFile(
                            context,
                            context.getPackageName() + ".fileProvider",
                            file
                        ), "application/vnd.android.package-archive"
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Without install permission, this opens the settings screen and returns
                        // without installing. Nothing here retries afterwards.
                        if (!context.getPackageManager().canRequestPackageInstalls()) {
                            //跳转设置页面，让用户打开允许安装未知来源应用的开关。
                            startInstallPermissionSettingActivity()
                            return
                        }
                    }
                } else {
                    intent.setDataAndType(
                        Uri.fromFile(file),
                        "application/vnd.android.package-archive"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                val resolveInfos: List<ResolveInfo> =
                    context.getPackageManager().queryIntentActivities(intent, 0)
                // The activity is started only when something can handle the intent, so an
                // unresolvable intent is skipped silently.
                if (resolveInfos.size > 0) {
                    context.startActivity(intent)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

    private fun startInstallPermissionSettingActivity() {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun update_Version(versionData: VersionData) {
        // For example, version "2.1" gives <cache>/onevideo2.1.apk.
        savePath =
            AppUtils.getSDCachePath() + File.separator + "onevideo" + versionData.version + ".apk"
        // An existing file at this path is treated as a finished download and installed without
        // downloading again.
        if (!FileUtils.isFile(savePath)) {
            url = versionData.downloadUrl

            showDownloadDialog()
        } else {
            installApk()
        }


    }

    /**
     * 显示软件下载对话框
     */
    protected fun showDownloadDialog() {
        // 构造软件下载对话框

        MaterialDialogUtils.dialogDownload(context, R.layout.dialog_version) {
            // Cancelling only sets the flag. The thread stops after its current chunk is written.
            interceptFlag = true
        }.let {
            updateversion_progress = it.findViewById(R.id.updateversion_progress)
        }

        // The bar is looked up first so that DOWN_UPDATE messages have a view to update.
        downloadApk()

    }

    /**
     * 下载apk文件
     */
    fun downloadApk() {
        // 启动新线程下载软件
        downLoadThread = Thread(mdownApkRunnable)
        downLoadThread?.start()
    }

    /**
     * 下载文件线程
     */
    private val mdownApkRunnable: Runnable = object : Runnable {
        override fun run() {
            Dowload()
        }
    }

    fun Dowload() {
        try {
            val mHttpConnection =
                URL(url).openConnection() as HttpURLConnection
            mHttpConnection.connect()
            val length: Int = mHttpConnection.contentLength
            val mInputStream: InputStream = mHttpConnection.inputStream
            val cacheDir =
                AppUtils.getSDCachePath()
            // The download goes to a timestamped ".H" file and is copied to savePath only once the
            // stream ends. A cancelled or failed download therefore never puts a file at savePath.
            val apkFile = File(cacheDir + File.separator + System.currentTimeMillis() + ".H")
            val mFileOutputStream = FileOutputStream(apkFile)
            var count = 0
            // 缓存
            val buf = ByteArray(1024)
            // 写入到文件中
            do {
                var numread = mInputStream.read(buf)
                // The percentage is count / length * 100. For example, 512000 of 1024000 bytes
                // gives 50.
                if (numread > 0) count += numread
                // 计算进度条的当前位置
                progress = (count.toFloat() / length * 100).toInt()
                // 更新进度条
                handler.sendEmptyMessage(DOWN_UPDATE)
                // A read of -1 means end of stream. The code copies the file, signals DOWN_OVER,
                // and breaks before the write.
                if (numread <= 0) {
                    FileUtils.copy(apkFile.path, savePath)
                    handler.sendEmptyMessage(DOWN_OVER)
                    break
                }
                mFileOutputStream.write(buf, 0, numread)
            } while (!interceptFlag)
            // 点击取消就停止下载.
            mFileOutputStream.close()
            mInputStream.close()
            // Clearing the flag matters because the do-while runs its body once before checking. A
            // flag left true would stop a later download after its first chunk.
            interceptFlag = false
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        /* 下载中 */
        private const val DOWN_UPDATE = 1

        /* 下载结束 */
        private const val DOWN_OVER = 2
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds this object. Bar updates
     * and installation therefore run there, not on the download thread.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                DOWN_UPDATE -> {
                    // This reads the current field value, so the bar shows the latest progress
                    // when the message is handled, not when it was sent.
                    updateversion_progress!!.setProgress(progress)
                }
                DOWN_OVER -> {
                    installApk()
                }
            }
        }
    }
}
