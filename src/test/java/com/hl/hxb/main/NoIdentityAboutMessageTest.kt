/*
 * Robolectric tests that drive the app from login through the no-identity screen, the about screen
 * and the system message list, checking texts, started activities and paging against the stub
 * backend. messages() logs in, opens the My tab and follows the message entry, then waits until
 * the first page has rows or the empty-state view shows. rows() lays the list out tall enough that
 * every row is bound before it reads three text views per row. backendWithMessages replaces the
 * server's data with a copy whose message array is swapped, so it must run before messages() for
 * the list to load from it.
 */
package com.hl.hxb.main

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hl.hxb.AppTest
import com.hl.hxb.lay
import com.hl.hxb.scrollToEnd
import com.hl.hxb.R
import com.hl.hxb.ui.about.AboutActivity
import com.hl.hxb.ui.apply.ApplyActivity
import com.hl.hxb.ui.apply.NoIdentityActivity
import com.hl.hxb.ui.login.LoginActivity
import com.hl.hxb.ui.main.MainActivity
import com.hl.hxb.ui.message.MessageActivity
import com.hl.hxb.ui.web.BaseWebActivity
import com.hl.hxb.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** No identity, system messages, about and the web page. */
class NoIdentityAboutMessageTest : AppTest() {

    /** A fresh backend whose data file (the back office's records) holds [messages] instead. */
    private fun backendWithMessages(messages: JsonArray) {
        // Starts from the shared stub data so every other record stays as the other tests expect;
        // only the messages member is replaced, since JsonObject.add overwrites an existing key.
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        data.add("messages", messages)
        // The altered copy goes to a temp file removed when the JVM exits, and this code only
        // reads the shared stub file.
        val f = File.createTempFile("data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        serve(f.toPath())
    }

    /**
     * Builds message number i: the day in createTime counts down from 28 as i grows, so message 1
     * is the newest, and messageType is i's parity; for i = 3 the day is 25 and the type 1.
     */
    private fun message(i: Int) = JsonObject().apply {
        addProperty("title", "通知$i"); addProperty("content", "内容$i")
        addProperty("createTime", "2026-01-${"%02d".format(28 - i)}T09:00:00"); addProperty("messageType", i % 2)
    }

    private fun messages(): MessageActivity {
        val main = settled(follow(login("13900000001"), MainActivity::class.java))
        main.findViewById<View>(R.id.tvMy).performClick()
        waitFor("the My tab") { main.findViewById<View>(R.id.cltMessage)?.isShown == true }
        main.findViewById<View>(R.id.cltMessage).performClick()
        val a = follow(main, MessageActivity::class.java)
        // Passes on either rows or the no-data view, so the same helper also serves the empty case
        // in noMessagesShowTheEmptyState.
        waitFor("the first page") { a.findViewById<RecyclerView>(R.id.rlv).adapter!!.itemCount > 0 || visible(a, R.id.tvNoData) }
        return a
    }

    /** Title, content and date of each row (all rows laid out). */
    private fun rows(a: Activity): List<List<String>> {
        val rlv = a.findViewById<RecyclerView>(R.id.rlv)
        // A 20,000-pixel layout binds every row; an unbound position has no view holder, and the
        // safe calls then turn its text into the string "null" instead of throwing.
        lay(rlv, 20_000)
        return (0 until rlv.adapter!!.itemCount).map { rlv.findViewHolderForAdapterPosition(it) }
            .map { h -> listOf(R.id.tvTitle, R.id.tvContent, R.id.tvTime).map { h?.itemView?.findViewById<TextView>(it)?.text.toString() } }
    }

    /** Scrolls the list to its end, as the user does to load more. */
    private fun loadMore(a: Activity) = scrollToEnd(a.findViewById(R.id.rlv))

    /** The refresh layout's spinner shows while a page loads. */
    private fun busy(a: Activity) = a.findViewById<ViewGroup>(R.id.refresh).let { g ->
        (0 until g.childCount).map { g.getChildAt(it) }.any { it is ProgressBar && it.visibility == View.VISIBLE } }

    private fun count(a: Activity) = a.findViewById<RecyclerView>(R.id.rlv).adapter!!.itemCount

    @Test
    fun noIdentityShowsRefusalAndLeadsToApplyOrLogin() {
        // This account lands on the no-identity screen with a refused application and its reason.
        val login = login("13700000001")
        val none = follow(login, NoIdentityActivity::class.java)
        waitFor("the reason") { visible(none, R.id.tvReason) }
        assertEquals("审核未通过，原因：身份证号码与姓名不符，请重新申请", text(none, R.id.tvReason))
        click(none, R.id.tvApplyRecycle)
        assertEquals(ApplyActivity::class.java.name, started(none))
        // Takes the ApplyActivity intent off the queue so the later check reads the intent that
        // follows it.
        shadowOf(none).nextStartedActivity

        destroy(login) // finished when it opened this screen
        click(none, R.id.imgClose)
        assertTrue(none.isFinishing)
        // Closing clears the stored token and starts the login screen from the application
        // context.
        assertEquals("", AppUtils.token)
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun reasonOnlyForARefusedApplication() {
        val none = follow(login("13600000009"), NoIdentityActivity::class.java)
        // The sleep and a wait whose condition is true at once let the screen's refresh finish, so
        // the hidden reason is checked after the data arrives rather than before it.
        Thread.sleep(300)
        waitFor("the refresh") { true }
        assertFalse(visible(none, R.id.tvReason))
    }

    @Test
    fun userJoinOpensTheWebPage() {
        val none = follow(login("13700000001"), NoIdentityActivity::class.java)
        click(none, R.id.tvUserJoin)
        val web = follow(none, BaseWebActivity::class.java)
        assertEquals("加盟须知", text(web, R.id.tv_title_center))
        // The join link loads the fixed demo page, with JavaScript turned on in the WebView
        // settings.
        assertEquals("http://www.recycle-app.example/demo.html", shadowOf(web.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        assertTrue(web.findViewById<WebView>(R.id.web).settings.javaScriptEnabled)
    }

    @Test
    fun aboutShowsVersionAndAgreementLinks() {
        val about = open(AboutActivity::class.java)
        assertEquals("V 1.0.1", text(about, R.id.version))
        val privacy = about.findViewById<TextView>(R.id.tvPrivacy)
        // Pairs the text each clickable span covers with the span itself, so the link labels can
        // be checked and the second span clicked.
        val links = (privacy.text as Spanned).let { s -> s.getSpans(0, s.length, ClickableSpan::class.java).map { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() to it } }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { it.first })
        // Calls the span's onClick directly, as a tap on it would; the web screen then takes the
        // link's own text as its title.
        links[1].second.onClick(privacy)
        val web = follow(about, BaseWebActivity::class.java)
        assertEquals("《隐私政策》", text(web, R.id.tv_title_center))
        assertEquals("http://www.appsite.example/private.html", shadowOf(web.findViewById<WebView>(R.id.web)).lastLoadedUrl)
    }

    @Test
    fun messagesListTheSystemMessages() {
        val a = messages()
        assertEquals("系统消息", text(a, R.id.tv_title_center))
        assertEquals(3, count(a))
        assertTrue(rows(a)[0][0] == "审核通知" && rows(a)[0][1] == "您的回收员资料已审核通过。")
        // The stub's newest message is dated the day before the test runs, so the third column
        // shows yesterday's ISO date.
        assertEquals(java.time.LocalDate.now().minusDays(1).toString(), rows(a)[0][2])
        assertFalse(visible(a, R.id.tvNoData))
    }

    @Test
    fun messagesPageByTenAndRefresh() {
        // Thirteen messages make a first page of ten and a second page of three.
        backendWithMessages(JsonArray().apply { (1..13).forEach { add(message(it)) } })
        val a = messages()
        assertEquals(10, count(a))
        loadMore(a)
        waitFor("page 2") { count(a) == 13 }
        assertEquals(listOf("通知11", "通知12", "通知13"), rows(a).drop(10).map { it[0] })
        loadMore(a)
        // A third load-more finds nothing, so the spinner clears and the count stays at 13.
        waitFor("page 3") { !busy(a) }
        assertEquals(13, count(a))

        // A 400-pixel layout makes the list scroll, and the large negative scroll is sure to reach
        // the top before the pull.
        lay(a.findViewById<RecyclerView>(R.id.rlv), 400)
        a.findViewById<RecyclerView>(R.id.rlv).scrollBy(0, -100_000) // back to the top, then pull down
        val refresh = a.findViewById<View>(R.id.refresh)
        // Down at y 50, move to 150, up at 350, all at x 500: a 300-pixel downward drag that
        // starts the refresh layout's pull-to-refresh.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 350f))
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500f, y, 0))
        // Refreshing replaces the thirteen rows with page 1's ten, starting again at message 1.
        waitFor("page 1 again") { count(a) == 10 }
        assertEquals("通知1", rows(a)[0][0])
    }

    @Test
    fun noMessagesShowTheEmptyState() {
        // An empty message array shows the no-data text and image and hides the list.
        backendWithMessages(JsonArray())
        val a = messages()
        assertTrue(visible(a, R.id.tvNoData) && visible(a, R.id.imgNoData))
        assertFalse(visible(a, R.id.rlv))
    }
}
