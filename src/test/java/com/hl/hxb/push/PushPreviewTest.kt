/*
 * Robolectric tests for push handling and the image preview. transmit() builds a transmitted push
 * message whose payload bytes are a JSON object holding a body and, as a nested JSON string, a
 * type; play() from AppTest hands messages to the app. The first test watches the app's bus and
 * the notification manager for what each type produces, the second checks notification clicks
 * against Main's lifetime, and the third opens the preview on PNG files written for it and swipes
 * through them.
 */
package com.hl.hxb.push

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.hl.hxb.AppTest
import com.hl.hxb.R
import com.hl.hxb.camera.Constant
import com.hl.hxb.camera.PreviewActivity
import com.hl.hxb.camera.preview.PhotoView
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.ui.main.MainActivity
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.utils.SpAloneUtils
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.time.Duration
import javax.imageio.ImageIO

/** Push messages and notifications, and the image preview. */
class PushPreviewTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun transmit(type: Int, body: String? = null) = GTTransmitMessage().apply {
        // The type goes into an inner JSON object that is serialized first, so the outer payload
        // field holds a string of JSON, not a nested object.
        val payload = com.google.gson.JsonObject().apply { addProperty("type", type) }.toString()
        val outer = com.google.gson.JsonObject().apply { addProperty("payload", payload); addProperty("body", body) }
        this.payload = outer.toString().toByteArray()
        taskId = "task-$type"
    }

    /** Types 1000 and 2000-2002 post their bus event (Main refreshes the user, My the address); 3001 notifies. */
    @Test
    fun transmittedMessagesPostEventsOrNotify() {
        val main = follow(login("13900000001"), MainActivity::class.java)
        click(main, R.id.tvMy)
        // Waits until the My fragment has a view, so its address line can be read.
        waitFor("the My tab") { main.supportFragmentManager.findFragmentByTag("main_my")?.view != null }
        val address = main.supportFragmentManager.findFragmentByTag("main_my")!!.requireView().findViewById<TextView>(R.id.tvAddress)
        waitFor("the address line") { address.text.contains("古墩路701号") }
        val seen = ArrayList<Int>()
        // Records the tpye of every bus event posted from here until the subscription is disposed.
        val sub = RxBus.getDefault().toObservable(RxEventEntity::class.java).subscribe { seen.add(it.tpye) }

        for (type in listOf(2000, 2001, 2002)) {
            // Stores role 9 before each type, so the wait passes only once Main has reloaded the
            // user and the role reads 2 again.
            SpAloneUtils.put("key_role", 9)
            play(transmit(type))
            waitFor("Main to refresh the user on $type") { AppUtils.getRole() == 2 }
        }
        // Clearing the address line lets the wait prove that My reloaded it for type 1000.
        address.text = ""
        play(transmit(1000))
        waitFor("My to refresh the address") { address.text.contains("古墩路701号") }
        // Type 42 posts nothing, so the record holds the four handled types in the order they were
        // sent.
        play(transmit(42))
        assertEquals(listOf(2000, 2001, 2002, 1000), seen)
        sub.dispose()

        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        assertTrue(nm.allNotifications.isEmpty())
        // Type 3001 posts one notification with the body as its text, on a channel whose sound is
        // the app's raw order sound.
        play(transmit(3001, "您有新的回收订单"))
        val n = nm.allNotifications.single()
        assertEquals("您有新的回收订单", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("com.hl.hxborder", n.channelId)
        assertEquals("android.resource://com.hl.hxb/${R.raw.order_notification}",
            nm.notificationChannels.single { it.id == n.channelId }.sound.toString())
        // Sending the content intent and idling the main looper runs the tap, which starts Main
        // with first_param 1.
        n.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals(1, tap.getIntExtra("first_param", 0))
    }

    /** A notification click reported to the service reopens Main while Main is alive, and does nothing after. */
    @Test
    fun notificationClickReopensMainWhileAlive() {
        val login = login("13900000002")
        val main = follow(login, MainActivity::class.java)
        val click = GTNotificationMessage().apply { title = "回收宝"; content = "新订单" }
        // Reports the notification as clicked while Main is alive.
        play(click, clicked = true)
        val again = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, again.component?.className)
        assertEquals(1, again.getIntExtra("first_param", 0))
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // Once Main is destroyed, the same click starts nothing.
        destroy(main)
        play(click, clicked = true)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The preview shows the images from the given position with a one-based counter that follows swipes. */
    @Test
    fun previewPagesThroughImages() {
        val dir = Files.createTempDirectory("preview").toFile()
        // Five PNGs 8 pixels high with widths 8 to 40, so each page's image differs; p3 is 24 by
        // 8.
        val paths = ArrayList((1..5).map { i ->
            File(dir, "p$i.png").also { ImageIO.write(BufferedImage(8 * i, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.path
        })
        // Opens at position 1, shown by the one-based counter as 2 of 5.
        val a = open(PreviewActivity::class.java, Intent()
            .putStringArrayListExtra(Constant.KEY_PICK_LIST, paths).putExtra(Constant.KEY_POSITION, 1))
        val pager = a.findViewById<ViewPager>(R.id.preview_pager)
        assertEquals("2/5", text(a, R.id.pickTvTitle))
        assertEquals(1, pager.currentItem)
        waitFor("the image") { pageImage(pager, 1)?.drawable != null }

        // A fake drag leftward by 70% of a page width, then a second of main-looper time to let
        // the pager settle, moves it from page 1 to page 2.
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width * 0.7f)
        pager.endFakeDrag()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, pager.currentItem)
        assertEquals("3/5", text(a, R.id.pickTvTitle))

        click(a, R.id.pickTvBack)
        assertTrue(a.isFinishing)
        dir.deleteRecursively()
    }

    /** The PhotoView of the page showing image [i]. */
    private fun pageImage(pager: ViewPager, i: Int): PhotoView? =
        (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left == pager.width * i }
            ?.findViewById(R.id.preview_image)
}
