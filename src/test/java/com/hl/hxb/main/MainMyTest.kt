/*
 * Checks Main's tab bar and the My tab for the recycler, shop and under-review accounts, then the
 * back-key exit, the notification prompt, the version check and logout. Helpers find the bar's
 * tabs among frMain's sibling views, switch tabs, wait for the one shown fragment, and read
 * dialogs through Robolectric's ShadowDialog. backOffice and serverVersion change the server's own
 * records by reflection, so a test can change an account's review status or the offered version
 * while the app runs. The top-level settled and visible at the end are shared helpers for the main
 * tests.
 */
package com.hl.hxb.main

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.goodstar.base.hawk.HawkUtils
import com.hl.hxb.AppTest
import com.hl.hxb.R
import com.hl.hxb.base.BaseFragment
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.ui.about.AboutActivity
import com.hl.hxb.ui.address.AddressActivity
import com.hl.hxb.ui.apply.NoIdentityActivity
import com.hl.hxb.ui.commodity.FragmentMainCommodityOrder
import com.hl.hxb.ui.integral.IntegralShopActivity
import com.hl.hxb.ui.login.LoginActivity
import com.hl.hxb.ui.main.FragmentMainMy
import com.hl.hxb.ui.main.FragmentUnderReview
import com.hl.hxb.ui.main.MainActivity
import com.hl.hxb.ui.message.MessageActivity
import com.hl.hxb.ui.order.FragmentMainOrder
import com.hl.hxb.ui.order.FragmentMainShopOrder
import com.hl.hxb.ui.personal.PersonalActivity
import com.hl.hxb.ui.salvage.FragmentMainSalvageOrder
import com.hl.hxb.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Main and the My tab. */
class MainMyTest : AppTest() {

    /**
     * Picks the single BaseFragment in frMain that is not hidden; while a switch leaves none or
     * two unhidden, singleOrNull gives null and callers keep waiting.
     */
    private fun shown(main: Activity): Fragment? =
        (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<BaseFragment>().singleOrNull { it.id == R.id.frMain && !it.isHidden }

    /** A tab of the bar (the My tab has its own tvOrder). */
    private fun bar(main: Activity, id: Int): View =
        (main.findViewById<View>(R.id.frMain).parent as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { it.id == id } }

    /**
     * Clicks the bar's tab, commits the fragment switch at once, then waits until the shown
     * fragment has a view.
     */
    private fun tab(main: Activity, id: Int): Fragment? {
        bar(main, id).performClick()
        (main as MainActivity).supportFragmentManager.executePendingTransactions()
        waitFor("tab") { shown(main)?.view != null }
        return shown(main)
    }

    private fun myTab(main: Activity, name: String): View {
        val my = tab(main, R.id.tvMy)!!.requireView()
        // The name comes from the user info after the tab opens, so matching it, such as 张师傅 for
        // the recycler, shows the tab has loaded.
        waitFor("center info") { my.findViewById<TextView>(R.id.tvName).text == name }
        return my
    }

    /** A field of a record the stand-in holds. */
    private fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** The back office decides on a recycler's application (records the stand-in holds). */
    private fun backOffice(phone: String, status: Int, reason: String?) {
        // usersByPhone is read off the server by reflection; the !! fails the test if the phone
        // has no user record.
        val u = (field(server, "usersByPhone").get(server) as Map<*, *>)[phone]!!
        // getDeclaredField looks only at the record's own class, so these fields must be declared
        // there and not in a superclass.
        field(u, "auditStatus").setInt(u, status)
        field(u, "refuseReason").set(u, reason)
    }

    private fun serverVersion(v: String) {
        // The offered version string sits two objects deep: data, then its version object, then
        // that object's version field.
        val data = field(server, "data").get(server)
        val version = field(data, "version").get(data)
        field(version, "version").set(version, v)
    }

    private fun clickDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /**
     * Null when there is no dialog or the latest one is no longer showing, so a dismissed dialog's
     * title is never read.
     */
    private fun dialogTitle(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.tvTitle)?.text?.toString()

    @Test
    fun recyclerMainAndMyTab() {
        // settled lets Main's refresh and reselection of the first tab finish before the tabs are
        // checked.
        val main = settled(follow(login("13900000001"), MainActivity::class.java))
        waitFor("orders") { shown(main) is FragmentMainOrder }
        // A recycler sees only the Order and My tabs; isShown also requires every parent to be
        // visible.
        assertEquals(listOf(true, false, false, true), listOf(R.id.tvOrder, R.id.tvShop, R.id.tvSalvage, R.id.tvMy).map { bar(main, it).isShown })

        val my = myTab(main, "张师傅")
        // 500 points and today's sign-in from opening Main
        waitFor("points") { my.findViewById<TextView>(R.id.tvIntegral).text == "510" }
        // The avatar counts as loaded only when its bitmap was decoded from a stream, not built
        // from the default head image.
        waitFor("the avatar from image/get") {
            (my.findViewById<ImageView>(R.id.imgHead).drawable as? BitmapDrawable)?.bitmap?.let { shadowOf(it).createdFromResId != R.mipmap.i_img_head && shadowOf(it).createdFromStream != null } == true
        }
        assertTrue(texts(my).toString(), texts(my).containsAll(listOf("五年回收经验", "我的地址：浙江省杭州市西湖区古墩路701号")))
        waitFor("the points shop entry") { visible(my, R.id.cltShop) }
        assertTrue(visible(my, R.id.lltIntegral))
        assertEquals("5", my.findViewById<TextView>(R.id.tvOrder).text.toString()) // his orders in the data file

        val opens = mapOf(R.id.cltMessage to MessageActivity::class.java, R.id.cltAbout to AboutActivity::class.java,
            R.id.cltHead to PersonalActivity::class.java, R.id.cltAddress to AddressActivity::class.java,
            R.id.cltShop to IntegralShopActivity::class.java)
        // nextStartedActivity takes each start off the queue, so each pass sees only the start its
        // own click made.
        for ((id, cls) in opens) {
            my.findViewById<View>(id).performClick()
            val next = shadowOf(main).nextStartedActivity
            assertEquals(cls.name, next.component!!.className)
            // The shop is opened with the points total, 510, as its argument.
            if (cls == IntegralShopActivity::class.java) assertEquals(510, next.getSerializableExtra("first_param"))
        }
    }

    @Test
    fun shopHasFourTabsAndNoPoints() {
        val main = settled(follow(login("13800000001"), MainActivity::class.java))
        waitFor("shop orders") { shown(main) is FragmentMainShopOrder }
        assertTrue(listOf(R.id.tvOrder, R.id.tvShop, R.id.tvSalvage, R.id.tvMy).all { bar(main, it).isShown })
        assertTrue(tab(main, R.id.tvShop) is FragmentMainCommodityOrder)
        assertTrue(tab(main, R.id.tvSalvage) is FragmentMainSalvageOrder)
        val my = myTab(main, "绿源再生资源回收店")
        assertTrue(texts(my).toString(), texts(my).contains("我的地址：浙江省杭州市西湖区文三路90号"))
        // Shop accounts get neither the points row nor the shop entry.
        assertFalse(visible(my, R.id.lltIntegral) || visible(my, R.id.cltShop))
        assertTrue(tab(main, R.id.tvOrder) is FragmentMainShopOrder)
    }

    @Test
    fun underReviewUntilApproved() {
        val main = follow(login("13900000003"), MainActivity::class.java)
        waitFor("the under-review page") { shown(main) is FragmentUnderReview }
        // Under review, the My tab still opens, and the order tab shows the review page instead of
        // orders.
        assertTrue(tab(main, R.id.tvMy) is FragmentMainMy)
        assertTrue(tab(main, R.id.tvOrder) is FragmentUnderReview)

        // The record changes before the event is posted, so what Main loads in response reflects
        // the approval, after which the app stores status 1.
        backOffice("13900000003", 1, null)
        RxBus.getDefault()!!.post(RxEventEntity(2000))
        waitFor("the orders") { shown(main) is FragmentMainOrder }
        assertEquals(1, AppUtils.getAuditStatus())
    }

    @Test
    fun refusedRecyclerLeavesForNoIdentity() {
        val main = follow(login("13900000003"), MainActivity::class.java)
        waitFor("the under-review page") { shown(main) is FragmentUnderReview }
        // Status 2 carries a reason, which NoIdentity later shows after a fixed prefix.
        backOffice("13900000003", 2, "照片不清晰")
        RxBus.getDefault()!!.post(RxEventEntity(2001))
        waitFor("no identity") { started(main) != null }
        val none = follow(main, NoIdentityActivity::class.java)
        // Main finishes when it hands over to NoIdentity.
        assertTrue(main.isFinishing)
        waitFor("the reason") { visible(none, R.id.tvReason) }
        assertEquals("审核未通过，原因：照片不清晰", text(none, R.id.tvReason))
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = follow(login("13900000002"), MainActivity::class.java)
        fun back() = main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The first press returns true and only shows the toast.
        assertTrue(back())
        assertEquals("再按一次退出程序", lastToast())
        // 2100 ms is past the two-second window, so the next press counts as a first press again
        // and Main stays open; the press after it falls within the window and finishes Main.
        Thread.sleep(2100) // the screen reads the wall clock
        back()
        assertFalse(main.isFinishing)
        back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun notificationPromptWhenNotificationsAreOff() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications are turned off before login, so Main finds them off as it opens and shows
        // the prompt.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val main = follow(login("13900000002"), MainActivity::class.java)
        val prompt = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
        assertTrue(prompt.isShowing)
        // In this prompt the negative button is the one that leads to the app's notification
        // settings.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor("the settings") { shadowOf(main).peekNextStartedActivity() != null }
        assertFalse(prompt.isShowing)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun versionCheckOffersOnlyNewerAndDownloads() {
        val main = settled(follow(login("13900000002"), MainActivity::class.java))
        val my = myTab(main, "李师傅")
        // Neither 1.0.1 nor 1.0.0 leads to an offer; each pass waits until the latest dialog has
        // closed, then checks that no title is showing.
        for (v in listOf("1.0.1", "1.0.0")) {
            serverVersion(v)
            my.findViewById<View>(R.id.cltVersion).performClick()
            waitFor("the check") { ShadowDialog.getLatestDialog()?.isShowing == false }
            assertNull(dialogTitle())
        }
        // versions are compared number by number: 1.0.10 is newer than an installed 1.0.9
        val installed = shadowOf(app().packageManager).getInternalMutablePackageInfo(app().packageName)
        // Compared as text, 1.0.10 would sort below 1.0.9 because 1 comes before 9, so an offer
        // appears only if each part is compared as a number.
        installed.versionName = "1.0.9"
        serverVersion("1.0.10")
        my.findViewById<View>(R.id.cltVersion).performClick()
        waitFor("the offer") { dialogTitle() == "有新版本，是否更新？" }
        clickDialog(R.id.tvCancel)
        installed.versionName = "1.0.1"
        serverVersion("1.0.2")
        my.findViewById<View>(R.id.cltVersion).performClick()
        waitFor("the offer") { dialogTitle() == "有新版本，是否更新？" }
        // Accepting the offer of 1.0.2 over 1.0.1 starts the download in a dialog with a progress
        // bar.
        clickDialog(R.id.tvSure)
        val download = ShadowDialog.getLatestDialog()
        val bar = download.findViewById<ProgressBar>(R.id.updateversion_progress)
        waitFor("the install prompt") { shadowOf(app()).peekNextStartedActivity() != null }
        // The download reaches 100 before the app, not yet allowed to install packages, sends the
        // user to the unknown-sources setting.
        assertEquals(100, bar.progress)
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app()).nextStartedActivity.action)

        // allowed to install now: the downloaded package goes straight to the installer
        val pm = shadowOf(app().packageManager)
        // With installs allowed and an activity registered for the package-archive type, the view
        // intent has an installer to resolve to.
        pm.setCanRequestPackageInstalls(true)
        val installer = ComponentName("com.android.packageinstaller", "InstallActivity")
        pm.addActivityIfNotPresent(installer)
        pm.addIntentFilterForActivity(installer, IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive"))
        my.findViewById<View>(R.id.cltVersion).performClick()
        waitFor("the offer") { dialogTitle() == "有新版本，是否更新？" }
        clickDialog(R.id.tvSure)
        // Read straight after the click, with no wait in between, and expected to be the view
        // intent for the downloaded package.
        val install = shadowOf(app()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    private fun app() = RuntimeEnvironment.getApplication()

    @Test
    fun logoutAsksThenClearsEverything() {
        val login = login("13900000001")
        val main = settled(follow(login, MainActivity::class.java))
        destroy(login) // finished when it opened Main
        val logout = myTab(main, "张师傅").findViewById<View>(R.id.tvLogout)
        logout.performClick()
        assertEquals("是否退出登录？", dialogTitle())
        // Cancelling dismisses the question and leaves Main open.
        clickDialog(R.id.tvCancel)
        assertFalse(main.isFinishing)
        logout.performClick()
        clickDialog(R.id.tvSure)
        // Confirming finishes Main, empties the token, removes the stored user info and starts
        // Login.
        assertTrue(main.isFinishing)
        assertEquals("", AppUtils.token)
        assertNull(HawkUtils.getInstance().getHawk<Any>("hawk_user_info"))
        val next: Intent = shadowOf(app()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }
}

// ---- helpers shared by the main tests ----

/** Main refreshes the user as it opens and then selects tab 0 again: let that pass first. */
fun AppTest.settled(main: Activity): Activity {
    // The deadline is fixed once, 800 ms ahead on the wall clock, and waitFor keeps going until it
    // has passed, giving Main's start-up work time to run.
    val end = System.currentTimeMillis() + 800
    waitFor("Main to settle") { System.currentTimeMillis() > end }
    return main
}

/**
 * Checks only the view's own visibility, unlike isShown, which also needs every parent visible.
 */
fun visible(v: View, id: Int) = v.findViewById<View>(id).visibility == View.VISIBLE

/**
 * Searches the activity's whole window for the id.
 */
fun visible(a: Activity, id: Int) = visible(a.window.decorView, id)
