package com.hl.hxb

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import backend.BackendServer
import com.hl.hxb.ui.launch.LaunchActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths

/**
 * The README's start (not part of the test run): the backend stand-in on this machine, then the
 * app from its launcher under Robolectric. Each screen reached is printed (its visible texts) and
 * drawn to target/start/N-Screen.png. With -Dphone=... it then logs in with that account.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        server.stop()
        val url = System.getProperty("hxb.server.url.start") ?: "http://127.0.0.1:8686/"
        server = BackendServer(Regex(":(\\d+)").find(url.removePrefix("http://"))!!.groupValues[1].toInt(),
            Paths.get("stubs/server/data.json"))
        server.start()
        System.setProperty("hxb.server.url", url)
        println("backend stand-in at $url")

        var screen: Activity = open(LaunchActivity::class.java)
        show(screen)
        waitFor("the launcher to move on") { started(screen) != null }
        show(next(screen))
        val phone = System.getProperty("phone") ?: return
        screen = next(login(phone))
        Thread.sleep(1000)
        waitFor("the screen's data") { true }
        show(screen)
    }

    private var n = 0

    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        return open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    private fun show(a: Activity) {
        n++
        println("== screen $n: ${a.javaClass.simpleName}")
        texts(a.window.decorView).forEach { println("   $it") }
        runCatching {
            val v = a.window.decorView
            val bmp = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bmp))
            val f = File("target/start/$n-${a.javaClass.simpleName}.png")
            f.parentFile.mkdirs()
            FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   picture: ${f.path}")
        }.onFailure { println("   (no picture: ${it.message})") }
    }
}
