/*
 * Drives the points features end to end against the running server: each test logs in, reaches the
 * My tab, and walks from there into the points list, the shop grid, a ware's detail screen and the
 * exchange form. The helpers build on each other in that order: my feeds shop, shop feeds detail
 * and detail feeds form. my also stores the Main activity in main, which later steps reuse to find
 * the My tab again. Account 13900000001 starts at 510 points with history and 13900000002 at 120
 * with none, and the totals, stocks and row counts asserted follow from those starting states.
 */
package com.hl.hxb.integral

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.Request
import com.hl.hxb.AppTest
import com.hl.hxb.lay
import com.hl.hxb.R
import com.hl.hxb.ui.integral.IntegralActivity
import com.hl.hxb.ui.integral.IntegralConversionActivity
import com.hl.hxb.ui.integral.IntegralDetailActivity
import com.hl.hxb.ui.integral.IntegralRecordActivity
import com.hl.hxb.ui.integral.IntegralShopActivity
import com.hl.hxb.ui.main.FragmentMainMy
import com.hl.hxb.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Points and the points shop, from login through the My tab. */
class PointsTest : AppTest() {

    /**
     * Set by my and read afterwards to reach the My tab fragment, so anything touching it must run
     * after my or shop.
     */
    private lateinit var main: MainActivity

    /** Logs in, opens Main and its My tab, and waits for the points total; returns the tab's view. */
    private fun my(phone: String, total: String): View {
        main = follow(login(phone), MainActivity::class.java)
        click(main, R.id.tvMy)
        // The fragment is added after the tab click, so the wait needs both the fragment and its
        // view before requireView can succeed.
        waitFor("My") { main.supportFragmentManager.fragments.any { it is FragmentMainMy && it.view != null } }
        val v = main.supportFragmentManager.fragments.first { it is FragmentMainMy }.requireView()
        // The total arrives from the server after the view exists, so matching the exact text,
        // such as 510, both waits for the load and checks the balance.
        waitFor("the points total") { v.findViewById<android.widget.TextView>(R.id.tvIntegral).text.toString() == total }
        return v
    }

    private fun shop(phone: String, total: String): IntegralShopActivity {
        val v = my(phone, total)
        // The entry is shown only for some accounts; for the shop account in MainMyTest it stays
        // hidden.
        waitFor("the shop entry") { v.findViewById<View>(R.id.cltShop).visibility == View.VISIBLE }
        v.findViewById<View>(R.id.cltShop).performClick()
        val s = follow(main, IntegralShopActivity::class.java)
        // The grid fills after a server reply, and rows and row need a non-empty adapter.
        waitFor("the wares") { rlv(s).adapter!!.itemCount > 0 }
        return s
    }

    private fun rlv(a: Activity): RecyclerView = a.findViewById(R.id.rlv)

    /** The visible rows of the list, each as its texts. */
    private fun rows(a: Activity): List<List<String>> {
        val r = rlv(a)
        // lay gives the list a height of 1920 so that each position gets a bound holder;
        // findViewHolderForAdapterPosition returns null for an unbound one and the !! would throw.
        lay(r, 1920)
        return (0 until r.adapter!!.itemCount).map { texts(r.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    /**
     * Works only for positions laid out by an earlier rows call, which is why detail calls rows
     * first.
     */
    private fun row(a: Activity, i: Int): View = rlv(a).findViewHolderForAdapterPosition(i)!!.itemView

    private fun dialogTexts(): List<String> {
        // getLatestDialog is the most recently created dialog, so this reads what the last click
        // opened and fails if it was dismissed.
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        return texts(d.window!!.decorView)
    }

    private fun detail(s: IntegralShopActivity, i: Int): IntegralDetailActivity {
        rows(s)
        row(s, i).findViewById<View>(R.id.cltItem).performClick()
        val d = follow(s, IntegralDetailActivity::class.java)
        // The stock text stays empty until the ware's details come back from the server.
        waitFor("the ware") { text(d, R.id.tvInventory).isNotEmpty() }
        return d
    }

    /** Opens the form from the detail screen, picks a place in the address picker, fills the rest. */
    private fun form(d: IntegralDetailActivity): IntegralConversionActivity {
        click(d, R.id.tvSure)
        val f = follow(d, IntegralConversionActivity::class.java)
        pickFrom(f, "王府井")
        type(f, R.id.editHouseNumber, "3号楼201")
        type(f, R.id.editConsignee, "王师傅")
        type(f, R.id.editContactInformation, "13900000001")
        type(f, R.id.editPostalCode, "310000")
        return f
    }

    /** Waits until Glide has loaded the view's picture from the server (a failed load never completes). */
    private fun picture(v: View, id: Int) =
        waitFor("the picture") { (v.findViewById<ImageView>(id).getTag(R.id.glide_custom_view_target_tag) as Request?)?.isComplete == true }

    @Test
    fun pointsRecordFromMy() {
        // The total of 510 is 500 points plus the sign-in of 10 made on opening Main.
        my("13900000001", "510").findViewById<View>(R.id.lltIntegral).performClick()
        val a = follow(main, IntegralActivity::class.java)
        waitFor("the records") { rlv(a).adapter!!.itemCount > 0 }
        val rows = rows(a)
        // today's sign-in on Main comes first
        assertEquals(5, rows.size)
        assertTrue(rows[0].containsAll(listOf("每日签到", "+10")))
        assertTrue(rows[2].containsAll(listOf("兑换抽纸", "-100")))
        // The third row is an exchange of 100 points dated five days ago, the same one the shop's
        // record list shows in exchangeRecordsFromTheShop.
        assertTrue(rows[2].contains(LocalDate.now().minusDays(5).toString()))
        assertEquals(View.GONE, a.findViewById<View>(R.id.tvNoData).visibility)
        click(a, R.id.tvRule)
        // This screen's rule dialog has a third rule; the shop's rule dialog, checked in
        // shopGridFromMy, leaves it out.
        assertTrue(dialogTexts().containsAll(listOf("积分规则", "3. 每笔积分的来源和去向都记录在本页列表中。")))
    }

    @Test
    fun shopGridFromMy() {
        val s = shop("13900000001", "510")
        assertEquals("510", text(s, R.id.tvIntegralNum))
        // With two columns, the four wares fill two rows.
        assertEquals(2, (rlv(s).layoutManager as GridLayoutManager).spanCount)
        val rows = rows(s)
        assertEquals(listOf("抽纸", "100积分"), rows[0])
        assertEquals(4, rows.size)
        picture(row(s, 0), R.id.img)
        click(s, R.id.tvGetIntegral)
        val rule = dialogTexts()
        assertTrue(rule.contains("积分规则"))
        assertFalse(rule.any { it.startsWith("3.") })
        click(s, R.id.tvForRecord)
        assertEquals(IntegralRecordActivity::class.java.name, started(s))
    }

    @Test
    fun wareDetailOpensTheForm() {
        val d = detail(shop("13900000001", "510"), 1)
        // The ware at position 1 costs 300 points, more than the 120 that the account in
        // tooFewPointsIsRefusedAndNothingIsRecorded holds.
        assertEquals("300", text(d, R.id.tvIntegralNum))
        assertEquals("库存：5", text(d, R.id.tvInventory))
        assertEquals("2kg 装薰衣草洗衣液", text(d, R.id.tvDes))
        picture(d.window.decorView, R.id.img)
        click(d, R.id.tvSure)
        val f = follow(d, IntegralConversionActivity::class.java)
        // The form receives the ware's id and price from the detail screen.
        assertEquals("i2", f.id)
        assertEquals(300, f.integral)
    }

    @Test
    fun exchangeTakesThePointsEverywhere() {
        val s = shop("13900000001", "510")
        val d = detail(s, 0)
        val f = form(d)
        assertEquals("北京市王府井大街王府井", text(f, R.id.editAddress))
        click(f, R.id.tvSure)
        // A successful exchange finishes the form, and the detail screen beneath it finishes as
        // well.
        waitFor("the exchange") { f.isFinishing }
        assertEquals("兑换成功", lastToast())
        assertTrue(d.isFinishing)
        // 510 less the ware's 100 points leaves 410, shown without reopening the shop.
        assertEquals("410", text(s, R.id.tvIntegralNum))
        val myTab = main.supportFragmentManager.fragments.first { it is FragmentMainMy }.requireView()
        assertEquals("410", myTab.findViewById<android.widget.TextView>(R.id.tvIntegral).text.toString())
        // the server took the points: the record of points spent leads the points list
        myTab.findViewById<View>(R.id.lltIntegral).performClick()
        val a = follow(main, IntegralActivity::class.java)
        // The list grows from five rows to six once the spending record is added.
        waitFor("the points record") { rlv(a).adapter!!.itemCount == 6 }
        assertTrue(rows(a)[0].containsAll(listOf("兑换抽纸", "-100")))
        // the stock went down, and both lists keep the exchange
        assertEquals("库存：19", text(detail(s, 0), R.id.tvInventory))
        click(s, R.id.tvForRecord)
        val r = follow(s, IntegralRecordActivity::class.java)
        // Two entries: one more than the single record exchangeRecordsFromTheShop finds.
        waitFor("the records") { rlv(r).adapter!!.itemCount == 2 }
        assertTrue(rows(r)[0].containsAll(listOf("抽纸", "-100积分")))
    }

    @Test
    fun exchangeRecordsFromTheShop() {
        val s = shop("13900000001", "510")
        click(s, R.id.tvForRecord)
        val r = follow(s, IntegralRecordActivity::class.java)
        waitFor("the records") { rlv(r).adapter!!.itemCount > 0 }
        val rows = rows(r)
        assertEquals(1, rows.size)
        assertTrue(rows[0].containsAll(listOf("抽纸", "-100积分", "${LocalDate.now().minusDays(5)} 18:20:00")))
        assertEquals(View.GONE, r.findViewById<View>(R.id.tvNoData).visibility)
    }

    @Test
    fun tooFewPointsIsRefusedAndNothingIsRecorded() {
        // 120 points cannot pay the 300 that the ware at position 1 costs.
        val s = shop("13900000002", "120")
        val f = form(detail(s, 1))
        click(f, R.id.tvSure)
        waitFor("the refusal") { lastToast() == "积分不足" }
        // A refused exchange keeps the form open and the total unchanged.
        assertFalse(f.isFinishing)
        assertEquals("120", text(s, R.id.tvIntegralNum))
        // an account with no history shows the empty states
        click(s, R.id.tvForRecord)
        val r = follow(s, IntegralRecordActivity::class.java)
        waitFor("the empty records") { r.findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }
        main.supportFragmentManager.fragments.first { it is FragmentMainMy }.requireView().findViewById<View>(R.id.lltIntegral).performClick()
        val a = follow(main, IntegralActivity::class.java)
        waitFor("the empty points record") { a.findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }
        // With no points history the list itself is hidden, not just left empty.
        assertEquals(View.GONE, rlv(a).visibility)
    }

    @Test
    fun outOfStockIsRefused() {
        val s = shop("13900000001", "510")
        val d = detail(s, 3)
        assertEquals("库存：0", text(d, R.id.tvInventory))
        val f = form(d)
        click(f, R.id.tvSure)
        waitFor("the refusal") { lastToast() == "库存不足" }
        assertFalse(f.isFinishing || d.isFinishing)
        // Nothing is spent, so the total stays at 510.
        assertEquals("510", text(s, R.id.tvIntegralNum))
    }

    @Test
    fun formChecksTheFieldsInOrder() {
        val d = detail(shop("13900000001", "510"), 0)
        click(d, R.id.tvSure)
        val f = follow(d, IntegralConversionActivity::class.java)
        // with every later field still empty, each check names the first empty field; blanks count as empty
        click(f, R.id.tvSure)
        // With nothing filled in, the first toast asks for the address, so the address is checked
        // first.
        assertEquals("请选择收货地址", lastToast())
        pickFrom(f, "王府井")
        for ((id, toast, value) in listOf(Triple(R.id.editHouseNumber, "请输入门牌号", "3号楼201"),
                Triple(R.id.editConsignee, "请输入收货人", "王师傅"), Triple(R.id.editContactInformation, "请输入联系方式", "13900000001"),
                Triple(R.id.editPostalCode, "请输入邮政编码", "310000"))) {
            // Two spaces must count as empty, so each field's own toast shows while every field
            // after it is still empty.
            type(f, id, "  ")
            click(f, R.id.tvSure)
            assertEquals(toast, lastToast())
            // A real value lets the next pass of the loop reach the following field's check.
            type(f, id, value)
        }
        waitFor("no exchange") { true }
        // The last value was typed but never submitted, so the form stays open.
        assertFalse(f.isFinishing)
    }
}
