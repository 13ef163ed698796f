package com.hl.hxb

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.FileProvider
import backend.BackendServer
import com.hl.hxb.ui.address.AddressActivity
import com.hl.hxb.ui.login.LoginActivity
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTPushMessage
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration

/**
 * Base of the app's tests: each test gets a fresh backend stand-in (stubs/server) with the
 * records of its data file, and drives the app the way the user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BackendServer
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        // FileProvider keeps each authority's roots in a static cache; every test has new folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        serve(Paths.get("stubs/server/data.json"))
    }

    /** (Re)starts the backend stand-in with the records of [data], on [port] (0: a free one), and points the app at it. */
    fun serve(data: Path, port: Int = 0) {
        if (this::server.isInitialized) server.stop()
        server = BackendServer(port, data)
        server.start()
        System.setProperty("hxb.server.url", "http://127.0.0.1:${server.port}/")
    }

    @After
    fun stopServer() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    /** Lets time pass on the main looper, with the io threads' replies, until [cond] holds. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(15)
        }
    }

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A {
        val c = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        controllers.add(c)
        return c.setup().get()
    }

    /** Ends a screen as the system does. */
    fun destroy(a: Activity) {
        controllers.first { it.get() === a }.pause().stop().destroy()
    }

    /** Recreates a screen with its saved state, as the system does after a rotation; returns the new one. */
    fun <A : Activity> recreate(a: A): A {
        @Suppress("UNCHECKED_CAST")
        return (controllers.first { it.get() === a } as ActivityController<A>).recreate().get()
    }

    /** Opens the activity that [from] started last, as the system would. */
    fun <A : Activity> follow(from: Activity, cls: Class<A>): A {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from $from")
        assert(next.component?.className == cls.name) { "started ${next.component?.className}, not ${cls.name}" }
        return open(cls, next)
    }

    fun started(from: Activity): String? = shadowOf(from).peekNextStartedActivity()?.component?.className

    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id).text.toString()

    /** Visible texts of a view tree, in order. */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** Searches [word] in the address picker and picks the first place found. */
    fun pickPlace(picker: Activity, word: String) {
        val places = picker.findViewById<RecyclerView>(R.id.rlv)
        type(picker, R.id.search_edit, word)
        waitFor("the places") { places.adapter!!.itemCount > 0 }
        lay(places, 1920)
        places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the picked place") { picker.isFinishing }
    }

    /** Plays a message to the app as GeTui would; the system then runs the service it started. */
    fun play(msg: GTPushMessage, clicked: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        GTIntentService.deliver(app, msg, clicked) ?: throw AssertionError("no GTIntentService in the manifest")
        val intent = shadowOf(app).nextStartedService
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Service>
        Robolectric.buildService(cls, intent).create().startCommand(0, 1).destroy()
    }

    /** Picks a place in the address picker that [form]'s address field opens. */
    fun pickFrom(form: Activity, word: String) {
        click(form, R.id.editAddress)
        pickPlace(follow(form, AddressActivity::class.java), word)
    }

    /** Logs in through the login screen as the user does; returns the login screen. */
    fun login(phone: String): LoginActivity {
        val a = open(LoginActivity::class.java)
        type(a, R.id.editPhone, phone)
        click(a, R.id.btnCode)
        waitFor("the SMS code") { server.lastCode(phone) != null }
        type(a, R.id.editCode, server.lastCode(phone)!!)
        click(a, R.id.btnLogin)
        waitFor("login") { started(a) != null }
        return a
    }
}

/** Lays [v] out 1080 px wide and [height] px tall, so that the rows in that space exist. */
fun lay(v: View, height: Int) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    v.layout(0, 0, 1080, height)
}

/** Scrolls the list to its end, as the user does to load more. */
fun scrollToEnd(rlv: RecyclerView) {
    lay(rlv, 400)
    rlv.scrollBy(0, -100_000)
    rlv.scrollBy(0, 100_000)
}
