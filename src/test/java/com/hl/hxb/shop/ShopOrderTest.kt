package com.hl.hxb.shop

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hl.hxb.AppTest
import com.hl.hxb.lay
import com.hl.hxb.R
import com.hl.hxb.ui.main.MainActivity
import com.hl.hxb.ui.order.OrderDetailActivity
import com.hl.hxb.ui.order.SearchOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import java.time.LocalDate

/** A shop's orders, five lists by status, and the search by day. */
class ShopOrderTest : AppTest() {

    @Test
    fun ordersByStatusPagedAndOpened() {
        val main = shopMain()
        // all: 12 orders, 10 a page; scrolling to the end loads the other 2
        val all = list(main, "order_shop_all")!!
        assertEquals(10, all.adapter!!.itemCount)
        assertEquals(listOf("废纸箱", "未接单", "HS0001", "陈女士"), listOf(R.id.tvTitle, R.id.tvStatus, R.id.tvId, R.id.tvIssuer).map { rowText(all, 0, it) })
        lay(all, 1920)
        all.scrollBy(0, 100_000)
        waitFor("page 2") { all.adapter!!.itemCount == 12 }

        // each tab lists the orders of its status
        val tabs = listOf(R.id.tvNoOrderReceiving to "order_no_order_receiving", R.id.tvHaveOrder to "order_shop_haveOrder",
            R.id.tvCompleted to "order_shop_completed", R.id.tvCancled to "order_shop_cancled")
        val counts = tabs.map { (tab, tag) ->
            click(main, tab)
            waitFor(tag) { list(main, tag)?.adapter?.itemCount ?: 0 > 0 }
            val rlv = list(main, tag)!!
            statuses(rlv).toSet().single() to rlv.adapter!!.itemCount
        }
        assertEquals(listOf("未接单" to 6, "已接单" to 3, "已完成" to 2, "已取消" to 1), counts)

        // a screen that the system recreates keeps each list's status; a row opens the order's detail
        val again = recreate(main)
        waitFor("the completed orders") { list(again, "order_shop_completed")?.adapter?.itemCount ?: 0 > 0 }
        val done = list(again, "order_shop_completed")!!
        assertEquals(listOf("已完成", "已完成"), statuses(done))
        row(done, 0).performClick()
        val detail = follow(again, OrderDetailActivity::class.java)
        waitFor("the detail") { text(detail, R.id.tvOrderId) == "HS0011" }
    }

    @Test
    fun searchByDay() {
        val main = shopMain()
        click(main, R.id.tvSearch)
        val search = follow(main, SearchOrderActivity::class.java)
        val rlv = search.findViewById<RecyclerView>(R.id.rlv)
        val today = LocalDate.now()
        assertEquals(today.toString(), text(search, R.id.tvTime))
        waitFor("today's orders") { rlv.adapter!!.itemCount > 0 }
        assertEquals(listOf("HS0001", "HS0002", "HS0010"), ids(rlv))
        // pulling up asks for page 2, which is empty
        val footer = search.findViewById<ViewGroup>(R.id.refresh).getChildAt(1)
        pullUp(search.findViewById(R.id.refresh))
        assertEquals(View.VISIBLE, footer.visibility)
        waitFor("page 2") { footer.visibility == View.GONE }
        assertEquals(3, rlv.adapter!!.itemCount)

        // the title bar's right button opens the day picker on the day shown; the day before
        // lists its own orders from page 1
        click(search, R.id.rlt_right)
        val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val dp = find(picker.window!!.decorView, DatePicker::class.java)!!
        assertEquals(today, LocalDate.of(dp.year, dp.month + 1, dp.dayOfMonth))
        val day = today.minusDays(1)
        dp.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the picked day") { text(search, R.id.tvTime) == day.toString() }
        waitFor("that day's orders") { rlv.adapter!!.itemCount > 0 && rowText(rlv, 0, R.id.tvId) == "HS0003" }
        assertEquals(listOf("HS0003", "HS0004", "HS0008"), ids(rlv))
    }

    @Test
    fun emptyListShowsItsPlaceholder() {
        // the second shop has no order taken by a recycler
        val main = shopMain("13800000002")
        click(main, R.id.tvHaveOrder)
        waitFor("the empty list") { list(main, "order_shop_haveOrder")?.visibility == View.GONE }
        assertEquals(View.VISIBLE, fragment(main, "order_shop_haveOrder")!!.requireView().findViewById<View>(R.id.tvNoData).visibility)
        assertEquals(View.GONE, fragment(main, "order_shop_all")!!.requireView().findViewById<View>(R.id.tvNoData).visibility)
    }
}

// ---- helpers shared by the shop tests ----

/** Logs a shop in and waits in Main for its orders. */
fun AppTest.shopMain(phone: String = "13800000001"): MainActivity {
    val main = follow(login(phone), MainActivity::class.java)
    waitFor("the shop's orders") { list(main, "order_shop_all")?.adapter?.itemCount ?: 0 > 0 }
    return main
}

/** Logs a shop in, opens its bottom tab [tab] and waits for the list of the fragment tagged [tag]. */
fun AppTest.shopTab(tab: Int, tag: String): MainActivity {
    val main = shopMain()
    click(main, tab)
    waitFor(tag) { list(main, tag)?.adapter?.itemCount ?: 0 > 0 }
    return main
}

/** Drags the finger up over a list that is at its end, as to load more. */
fun pullUp(v: View) {
    val t = android.os.SystemClock.uptimeMillis()
    listOf(android.view.MotionEvent.ACTION_DOWN to 900f, android.view.MotionEvent.ACTION_MOVE to 850f,
        android.view.MotionEvent.ACTION_MOVE to 500f, android.view.MotionEvent.ACTION_UP to 300f).forEach { (a, y) ->
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, a, 300f, y, 0))
    }
}

fun fragment(main: MainActivity, tag: String): Fragment? = main.supportFragmentManager.findFragmentByTag(tag)

fun list(main: MainActivity, tag: String): RecyclerView? = fragment(main, tag)?.view?.findViewById(R.id.rlv)

/** The row at [pos], laid out with all rows in view. */
fun row(rlv: RecyclerView, pos: Int): View {
    lay(rlv, 40_000)
    return rlv.findViewHolderForAdapterPosition(pos)!!.itemView
}

fun rowText(rlv: RecyclerView, pos: Int, id: Int): String = row(rlv, pos).findViewById<TextView>(id).text.toString()

/** The order numbers listed. */
fun ids(rlv: RecyclerView): List<String> = (0 until rlv.adapter!!.itemCount).map { rowText(rlv, it, R.id.tvId) }

/** The status labels listed. */
fun statuses(rlv: RecyclerView): List<String> = (0 until rlv.adapter!!.itemCount).map { rowText(rlv, it, R.id.tvStatus) }

/** The titles listed. */
fun names(rlv: RecyclerView): List<String> = (0 until rlv.adapter!!.itemCount).map { rowText(rlv, it, R.id.tvTitle) }

fun <T : View> find(v: View, cls: Class<T>): T? = when {
    cls.isInstance(v) -> cls.cast(v)
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), cls) }
    else -> null
}
