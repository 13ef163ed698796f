/*
 * Robolectric tests for a recycler's orders: the four tabs of the orders fragment, the order
 * detail with its rob action, and route planning on the map, all against the stub backend. tab()
 * clicks a tab, takes the list from whichever child of frOrder is visible, waits until it passes a
 * readiness check, and lays it out so row() can read view holders. openDetail clicks a row and
 * follows the detail screen until it shows an order number or finishes. The route test moves the
 * location fix through system properties, and homeAgain clears them after each test so the next
 * one starts from the default fix.
 */
package com.hl.hxb.order

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.PolylineOptions
import com.hl.hxb.AppTest
import com.hl.hxb.lay
import com.hl.hxb.scrollToEnd
import com.hl.hxb.R
import com.hl.hxb.ui.address.RoutePlanningActivity
import com.hl.hxb.ui.main.MainActivity
import com.hl.hxb.ui.order.OrderDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** A recycler's order lists, the order detail (rob) and route planning. */
class RecyclerOrderTest : AppTest() {
    /**
     * The stub's order times are relative to the day the tests run, so expected times are built
     * from today.
     */
    private val day = LocalDate.now()

    @After
    fun homeAgain() {
        System.clearProperty("baidu.location.lat")
        System.clearProperty("baidu.location.lng")
    }

    private fun main(phone: String): MainActivity = follow(login(phone), MainActivity::class.java)

    /** Shows a tab of the orders fragment (tvRobSingle...) and returns its list once [ready]. */
    private fun tab(main: MainActivity, tab: Int, ready: (RecyclerView) -> Boolean = { it.adapter!!.itemCount > 0 }): RecyclerView {
        // frOrder holds one child per tab; until one is visible and has its list, the wait's
        // condition returns false and is tried again.
        main.findViewById<View>(tab).performClick()
        lateinit var rlv: RecyclerView
        waitFor("the list") {
            val frOrder = main.findViewById<ViewGroup>(R.id.frOrder)
            val shown = (0 until frOrder.childCount).map { frOrder.getChildAt(it) }.firstOrNull { it.visibility == View.VISIBLE }
            rlv = shown?.findViewById(R.id.rlv) ?: return@waitFor false
            rlv.adapter != null && ready(rlv)
        }
        // A 6000-pixel layout binds every row these tests read; row() throws on a position that
        // has no view holder.
        lay(rlv, 6000)
        return rlv
    }

    private fun row(rlv: RecyclerView, i: Int): View = rlv.findViewHolderForAdapterPosition(i)!!.itemView

    private fun ids(rlv: RecyclerView): List<String> =
        (0 until rlv.adapter!!.itemCount).map { row(rlv, it).findViewById<TextView>(R.id.tvId).text.toString() }

    private fun openDetail(main: MainActivity, rlv: RecyclerView, i: Int): OrderDetailActivity {
        row(rlv, i).performClick()
        val a = follow(main, OrderDetailActivity::class.java)
        // Also passes when the screen finishes, since a detail for an order someone else has taken
        // closes itself.
        waitFor("the order's details") { text(a, R.id.tvOrderId).isNotEmpty() || a.isFinishing }
        return a
    }

    private fun confirmRob(a: Activity) {
        // Robbing takes two clicks: tvSure on the detail opens a confirm dialog whose title is
        // checked, then the dialog's own tvSure confirms.
        click(a, R.id.tvSure)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定抢此订单？", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog.findViewById<View>(R.id.tvSure).performClick()
    }

    @Test
    fun ordersTabListsOrdersToRobAndOpensTheDetail() {
        val main = main("13900000001")
        val rlv = tab(main, R.id.tvRobSingle)
        // Seven orders open for robbing, in the order the server returns them, which is not sorted
        // by number.
        assertEquals(listOf("HS0001", "HS0002", "HS0007", "HS0003", "HS0004", "HS0005", "HS0006"), ids(rlv))
        val first = row(rlv, 0)
        // texts() gives labels and values in layout order; both ends of the visit window fall on
        // the next day.
        assertEquals(listOf("废纸箱", "抢单", "订单编号：", "HS0001", "发布人：", "陈女士", "发布时间：", "$day 09:30:00",
            "上门时间：", "${day.plusDays(1)} 09:00:00至11:00:00", "回收地址：", "文一西路100号"), texts(first))
        // The head image follows the order's category: rows 0, 1 and 3 each get a different
        // drawable.
        assertEquals(R.mipmap.i_home_fphs1, shadowOf(first.findViewById<View>(R.id.imgHead).background).createdFromResId)
        assertEquals(R.mipmap.i_home_thhs1, shadowOf(row(rlv, 1).findViewById<View>(R.id.imgHead).background).createdFromResId)
        assertEquals(R.mipmap.i_home_qt1, shadowOf(row(rlv, 3).findViewById<View>(R.id.imgHead).background).createdFromResId)
        // the row's status label opens the detail as the row does
        first.findViewById<View>(R.id.tvStatus).performClick()
        // The status label starts the detail with the order's id, o1, in the first_param extra.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component?.className)
        assertEquals("o1", next.getStringExtra("first_param"))
    }

    @Test
    fun robbingAnOrderGivesItToTheRecyclerAndReloadsTheList() {
        val main = main("13900000001")
        val rob = tab(main, R.id.tvRobSingle)
        val detail = openDetail(main, rob, 0)
        // The visit end drops the year: substring(5) of the ISO date leaves only month and day.
        assertEquals(listOf("订单详情", "废纸箱", "陈女士", "$day 09:30:00", "订单编号", "HS0001", "联系电话", "13811110001",
            "上门时间", "${day.plusDays(1)} 09:00:00至${day.plusDays(1).toString().substring(5)} 11:00:00",
            "回收地址", "浙江省杭州市西湖区文一西路100号", "回收单价", "0.8/斤", "价格备注", "按实际称重计价",
            "回收物品备注", "约50斤纸箱，已打包", "抢单"), texts(detail.window.decorView))
        confirmRob(detail)
        waitFor("the rob") { detail.isFinishing }
        // After the rob the detail finishes, the rob list drops from seven to six, and the order
        // comes first among the three unfinished ones.
        waitFor("the list to reload") { rob.adapter!!.itemCount == 6 }
        assertEquals(listOf("HS0001", "HS0010", "HS0008"), ids(tab(main, R.id.tvUnfinished) { it.adapter!!.itemCount == 3 }))
    }

    @Test
    fun routeToARobbedOrderFollowsEachFixAndFitsTheMapOnce() {
        val main = main("13900000001")
        // Row 1 of the unfinished tab is an order already robbed, so the detail offers to go and
        // recycle it instead of robbing.
        val detail = openDetail(main, tab(main, R.id.tvUnfinished), 1)
        assertEquals("HS0008", text(detail, R.id.tvOrderId))
        assertEquals("去回收", text(detail, R.id.tvSure))
        click(detail, R.id.tvSure)
        val route = follow(detail, RoutePlanningActivity::class.java)
        val map = route.findViewById<MapView>(R.id.bmapView).map
        waitFor("the route") { map.overlays.isNotEmpty() }
        // The route is one polyline from the current fix to the order's place.
        assertEquals("[LatLng(30.274, 120.155), LatLng(30.285, 120.1001)]", (map.overlays[0] as PolylineOptions).points.toString())
        assertEquals(30.274, map.myLocationData.latitude, 1e-9)
        // The map status after the first route is kept: a new fix redraws the polyline from its
        // latitude and brings the overlays to three, but assertSame shows the map is not refitted.
        val fitted = map.mapStatus
        assertNotNull(fitted)
        System.setProperty("baidu.location.lat", "30.28")
        waitFor("the next fix") { (map.overlays[0] as PolylineOptions).points[0].latitude == 30.28 }
        assertEquals(3, map.overlays.size)
        assertSame(fitted, map.mapStatus)

        // a fix far away from the order (Beijing) has no biking route
        System.setProperty("baidu.location.lat", "39.915")
        System.setProperty("baidu.location.lng", "116.404")
        // With no route found a toast reports it and the previous polyline stays, still starting
        // at the last fix.
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "路线规划:未找到结果" }
        assertEquals(30.28, (map.overlays[0] as PolylineOptions).points[0].latitude, 1e-9)
    }

    @Test
    fun listsAreFilteredByTypeAndPagedByTen() {
        var main = main("13900000001")
        // Each tab lists only its own type: two unfinished orders and two completed ones.
        assertEquals(listOf("HS0010", "HS0008"), ids(tab(main, R.id.tvUnfinished)))
        assertEquals(listOf("HS0011", "HS0012"), ids(tab(main, R.id.tvCompleted)))
        // a screen that the system recreates keeps each list's type
        main = recreate(main)
        assertEquals(listOf("HS0011", "HS0012"), ids(tab(main, R.id.tvCompleted)))
        val all = tab(main, R.id.tvAll)
        // Page 1 of the all tab is its first ten orders of every type.
        val page1 = listOf("HS0001", "HS0002", "HS0007", "HS0010", "HS0003", "HS0004", "HS0008", "HS0005", "HS0006", "HS0011")
        assertEquals(page1, ids(all))
        // a load-more that fails keeps the page, and the next one asks for it again
        val url = System.getProperty("hxb.server.url")
        // Nothing listens on port 1 of localhost, so the next load-more fails; the saved URL is
        // put back afterwards.
        System.setProperty("hxb.server.url", "http://127.0.0.1:1/")
        // The refresh layout's second child is the load-more footer, shown while a page loads.
        val footer = (all.parent as ViewGroup).getChildAt(1)
        scrollToEnd(all)
        assertEquals(View.VISIBLE, footer.visibility)
        // The footer hiding again marks the end of the failed load, which adds no rows.
        waitFor("the failed load") { footer.visibility == View.GONE }
        System.setProperty("hxb.server.url", url)
        scrollToEnd(all)
        waitFor("page 2") { all.adapter!!.itemCount > 10 }
        // Page 2 appends the last two orders; calling tab() again lays out the grown list so the
        // new rows are bound.
        assertEquals(page1 + listOf("HS0013", "HS0012"), ids(tab(main, R.id.tvAll)))
        scrollToEnd(all)
        waitFor("page 3") { footer.visibility == View.GONE }
        // A third load brings nothing new, so the count stays at twelve.
        assertEquals(12, all.adapter!!.itemCount)
        // pulling down at the top loads page 1 afresh
        all.scrollBy(0, -100_000)
        // The list's parent is the refresh layout, laid out 400 pixels tall before the same
        // 300-pixel pull used elsewhere.
        val refresh = all.parent as View
        lay(refresh, 400)
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 350f))
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500f, y, 0))
        // The refresh replaces the twelve rows with page 1's ten.
        waitFor("the refresh") { all.adapter!!.itemCount == 10 }
        assertEquals(page1, ids(tab(main, R.id.tvAll)))

        // a recycler with no completed order sees the empty state
        val other = main("13900000002")
        // An empty list never passes the default item-count check, so readiness here is the
        // no-data view two levels above the list.
        tab(other, R.id.tvCompleted) { (it.parent.parent as View).findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }
        assertEquals(listOf("暂无订单"), texts(other.findViewById(R.id.frOrder)))
    }

    @Test
    fun anOrderIsRobbedOnceAndByOneRecyclerOnly() {
        // the second recycler opens an order to rob...
        val second = main("13900000002")
        val late = openDetail(second, tab(second, R.id.tvRobSingle), 0)
        // A copy of the detail's intent lets the same order be reopened later as a new screen.
        val intent = Intent(late.intent)
        assertEquals("抢单", text(late, R.id.tvSure))
        // ...while the first one robs it
        val first = main("13900000001")
        val mine = openDetail(first, tab(first, R.id.tvRobSingle), 0)
        confirmRob(mine)
        waitFor("the rob") { mine.isFinishing }
        assertEquals("去回收", text(openDetail(first, tab(first, R.id.tvUnfinished) { it.adapter!!.itemCount == 3 }, 0), R.id.tvSure))

        // The second recycler logs in again before confirming on the stale detail.
        main("13900000002")
        confirmRob(late)
        // The server refuses the late rob: a toast shows and the detail stays open.
        waitFor("the refusal") { lastToast() == "该订单已被其他回收员抢走" }
        assertFalse(late.isFinishing)
        // Reopening the same order closes the screen with a different toast, and the second
        // recycler's unfinished tab holds only its own order.
        val again = open(OrderDetailActivity::class.java, intent)
        waitFor("the details") { again.isFinishing }
        assertEquals("该订单已被他人抢走", lastToast())
        assertEquals(listOf("HS0009"), ids(tab(second, R.id.tvUnfinished)))
    }

    @Test
    fun detailOffersWhatTheOrderStatusAllows() {
        val main = main("13900000001")
        val all = tab(main, R.id.tvAll)
        // Row 0 is open for robbing and row 3 is already robbed; both show tvSure with the
        // matching label and hide tvFinish.
        for ((row, number, sure) in listOf(Triple(0, "HS0001", "抢单"), Triple(3, "HS0010", "去回收"))) {
            val a = openDetail(main, all, row)
            assertEquals(number, text(a, R.id.tvOrderId))
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvSure).visibility)
            assertEquals(sure, text(a, R.id.tvSure))
            assertEquals(View.GONE, a.findViewById<View>(R.id.tvFinish).visibility)
        }
        // Row 10 is on page 2, so that page is loaded first and tab() re-lays the list to bind it.
        scrollToEnd(all)
        waitFor("page 2") { all.adapter!!.itemCount == 12 }
        tab(main, R.id.tvAll)
        // completed (2) and cancelled (3) orders show as finished, with nothing to do
        for (row in listOf(9, 10)) {
            val a = openDetail(main, all, row)
            assertEquals(View.GONE, a.findViewById<View>(R.id.tvSure).visibility)
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvFinish).visibility)
            // The detail's texts include the completed label for both of these statuses.
            assertTrue(texts(a.window.decorView).contains("已完成"))
        }
        // the list row labels the same statuses
        assertEquals(listOf("抢单", "去回收", "已完成", "已取消"),
            listOf(0, 3, 9, 10).map { row(all, it).findViewById<TextView>(R.id.tvStatus).text.toString() })
    }
}
