package com.hl.hxb.login

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.hl.hxb.AppTest
import com.hl.hxb.R
import com.hl.hxb.base.BaseApplication
import com.orhanobut.hawk.Hawk
import com.hl.hxb.ui.apply.NoIdentityActivity
import com.hl.hxb.ui.launch.LaunchActivity
import com.hl.hxb.ui.login.LoginActivity
import com.hl.hxb.ui.main.MainActivity
import com.hl.hxb.ui.web.BaseWebActivity
import com.hl.hxb.utils.AppUtils
import com.igexin.sdk.PushManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/** The start and the login. */
class StartLoginTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun str(id: Int) = app.getString(id)
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The process ends: its screens and the starts it asked for are gone, as on a new start. */
    private fun endProcess(vararg screens: Activity) {
        screens.forEach { destroy(it) }
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    private fun openLink(tv: TextView, n: Int) =
        (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java)[n].onClick(tv)

    /** A new install goes from the launcher to Login; the privacy popup shows on the first run only. */
    @Test
    fun newInstallOpensLoginWithPrivacyPopupOnce() {
        // The manifest's application ran its set-up (Hawk storage, SDKs) before the launcher.
        assertTrue(app is BaseApplication && Hawk.isBuilt())
        val launch = open(LaunchActivity::class.java)
        val login = follow(launch, LoginActivity::class.java)
        assertTrue(launch.isFinishing)

        // The agreement links on the login screen and in the popup open the web page.
        openLink(login.findViewById(R.id.tvPrivacy), 0)
        val web = follow(login, BaseWebActivity::class.java)
        assertEquals(str(R.string.txt_user_agreement), web.intent.getStringExtra("first_param"))
        assertTrue(web.intent.getStringExtra("second_param")!!.endsWith("agreement.html"))

        waitFor("the privacy popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow
        openLink(popup.contentView.findViewById(R.id.tv), 1)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(BaseWebActivity::class.java.name, next.component?.className)
        assertEquals(str(R.string.txt_privacy_agreement), next.getStringExtra("first_param"))
        popup.contentView.findViewById<View>(R.id.tv2).performClick()
        assertFalse(popup.isShowing)

        endProcess(login, web)
        val login2 = follow(open(LaunchActivity::class.java), LoginActivity::class.java)
        idle(1000)
        assertSame("no popup on the next start", popup, shadowOf(app).latestPopupWindow)
        assertFalse(login2.isFinishing)
    }

    /** The code request checks the phone first; the countdown starts when the server accepts and ends re-enabled. */
    @Test
    fun codeRequestChecksPhoneThenCountsDown() {
        val a = open(LoginActivity::class.java)
        val btn = a.findViewById<TextView>(R.id.btnCode)
        type(a, R.id.editPhone, "12000000000") // the server would take it; the app must not send it
        click(a, R.id.btnCode)
        idle(500)
        assertEquals(str(R.string.toast_sure_phone), lastToast())
        assertNull(server.lastCode("12000000000"))
        assertTrue(btn.isEnabled)

        type(a, R.id.editPhone, "13612345678")
        click(a, R.id.btnCode)
        waitFor("the countdown") { !btn.isEnabled }
        assertTrue(server.lastCode("13612345678") != null)
        idle(30_000)
        val left = btn.text.toString().removeSuffix("s").toInt()
        assertTrue("label ${btn.text}", left in 28..31)
        idle(31_000)
        assertTrue(btn.isEnabled)
        assertEquals(str(R.string.btn_get_code), btn.text.toString())
    }

    /** Login refuses a bad phone and an empty code in the app, and a wrong code with the server's message. */
    @Test
    fun loginRefusesBadPhoneEmptyCodeAndWrongCode() {
        val a = open(LoginActivity::class.java)
        type(a, R.id.editPhone, "12000000000")
        type(a, R.id.editCode, "123456")
        click(a, R.id.btnLogin)
        assertEquals(str(R.string.toast_sure_phone), lastToast())

        type(a, R.id.editPhone, "13612345678")
        type(a, R.id.editCode, " ")
        click(a, R.id.btnLogin)
        assertEquals(str(R.string.txt_input_code), lastToast())

        click(a, R.id.btnCode)
        waitFor("the SMS code") { server.lastCode("13612345678") != null }
        type(a, R.id.editCode, if (server.lastCode("13612345678") == "111111") "222222" else "111111")
        click(a, R.id.btnLogin)
        waitFor("the refusal") { lastToast() == "验证码错误" }
        assertNull(started(a))
        assertEquals("", AppUtils.token)
    }

    /** Login stores the user and routes by role (0: NoIdentity, shop: Main with shop tabs); a new start goes straight there. */
    @Test
    fun loginRoutesByRoleAndRestartGoesThere() {
        val first = login("13612345678")
        assertEquals(NoIdentityActivity::class.java.name, started(first))
        assertEquals(0, AppUtils.getRole())
        assertTrue(AppUtils.token.isNotEmpty())
        assertEquals(PushManager.getInstance().getClientid(app), server.pushId("13612345678"))
        endProcess(first)
        val launch = open(LaunchActivity::class.java)
        assertEquals(NoIdentityActivity::class.java.name, started(launch))

        endProcess(launch)
        val main = follow(login("13800000001"), MainActivity::class.java)
        assertEquals(1, AppUtils.getRole())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvShop).visibility)
        endProcess(main)
        follow(open(LaunchActivity::class.java), MainActivity::class.java)
    }

    /** A stored token the server no longer knows logs the user out to Login. */
    @Test
    fun expiredTokenLogsOutToLogin() {
        val login = login("13900000001")
        endProcess(login)
        val port = server.port
        server.stop() // the server forgets its sessions
        server = BackendServer(port, Paths.get("stubs/server/data.json")).also { it.start() }

        follow(open(LaunchActivity::class.java), MainActivity::class.java)
        waitFor("the logout") { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals("", AppUtils.token)
    }
}
