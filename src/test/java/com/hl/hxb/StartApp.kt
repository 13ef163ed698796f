package com.hl.hxb

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.ui.launch.LaunchActivity
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths

/**
 * The README's start (not part of the test run): the backend stand-in on this machine, then the
 * app from its launcher under Robolectric. Each screen reached is printed (its visible texts) and
 * drawn to target/start/N-Screen.png. With -Dphone=... it then logs in with that account; with
 * -Dpush='<GeTui message JSON>' it then plays that transmitted message to the app's push service.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val url = System.getProperty("hxb.server.url.start") ?: "http://127.0.0.1:8686/"
        serve(Paths.get("stubs/server/data.json"), Regex(":(\\d+)").find(url.removePrefix("http://"))!!.groupValues[1].toInt())
        println("backend stand-in at ${System.getProperty("hxb.server.url")}")

        var screen: Activity = open(LaunchActivity::class.java)
        show(screen)
        waitFor("the launcher to move on") { started(screen) != null }
        show(next(screen))
        val phone = System.getProperty("phone")
        if (phone != null) {
            screen = next(login(phone))
            Thread.sleep(1000)
            waitFor("the screen's data") { true }
            show(screen)
        }
        System.getProperty("push")?.let { play(it) }
    }

    /** Plays a GeTui transmitted message (-Dpush=JSON) to the app as GeTui would and prints what it caused. */
    private fun play(json: String) {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)
        val nm = shadowOf(manager)
        val before = nm.allNotifications.size
        val events = ArrayList<Int>()
        val sub = RxBus.getDefault().toObservable(RxEventEntity::class.java).subscribe { events.add(it.tpye) }
        println("== push message: $json")
        play(GTTransmitMessage().apply { payload = json.toByteArray() })
        Thread.sleep(500)
        waitFor("the app's reaction") { true }
        sub.dispose()
        events.forEach { println("   bus event $it") }
        nm.allNotifications.drop(before).forEach {
            println("   notification on channel ${it.channelId}: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: " +
                "${it.extras.getCharSequence(Notification.EXTRA_TEXT)} (sound ${manager.getNotificationChannel(it.channelId)?.sound})")
        }
        if (events.isEmpty() && nm.allNotifications.size == before) println("   (no bus event, no notification)")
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
