/*
 * Drives the address picker the way a user would: opening it from My after login, searching
 * places, choosing a reason, and using the city picker. Lists are laid out at a fixed size before
 * their rows are read, because findViewHolderForAdapterPosition returns only rows that were laid
 * out. The tests check row texts, toasts, which screens finish, and the bus events a pick posts.
 * pickerFromMy waits until the picker shows the located city, so later searches run in that city.
 */
package com.hl.hxb.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.sug.SuggestionResult
import com.hl.hxb.AppTest
import com.hl.hxb.lay
import com.hl.hxb.R
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.ui.address.AddressActivity
import com.hl.hxb.ui.address.AddressCauseActivity
import com.hl.hxb.ui.address.CityActivity
import com.hl.hxb.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AddressTest : AppTest() {

    /**
     * Granted before a picker opens. pickRules first opens one without it, to go down the refused
     * path.
     */
    private fun grantLocation() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    /** The list laid out in a window [height] pixels high. */
    private fun rows(a: Activity, id: Int, height: Int = 1920): RecyclerView {
        // Laying out again after new data arrives creates rows for the new items, so callers call
        // this again rather than reuse an earlier layout.
        val rlv = a.findViewById<RecyclerView>(id)
        lay(rlv, height)
        return rlv
    }

    /**
     * Throws if row i lies outside the laid-out height.
     */
    private fun row(rlv: RecyclerView, i: Int): View = rlv.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Without submit, only the text is set. cityPicker checks that typed text alone leaves the
     * full list shown.
     */
    private fun search(a: Activity, word: String, submit: Boolean = false) {
        a.findViewById<EditText>(R.id.search_edit).setText(word)
        if (submit) click(a, R.id.search_icon)
    }

    /** Searches [word] in the picker's city and lists the places found. */
    private fun places(picker: Activity, word: String): RecyclerView {
        search(picker, word)
        // Each poll lays the list out again, so the returned list has rows for the items that
        // arrived.
        waitFor("places for $word") { rows(picker, R.id.rlv).adapter!!.itemCount > 0 }
        return rows(picker, R.id.rlv)
    }

    /** My's address picker (type 1), once the location is known. */
    private fun pickerFromMy(): Pair<MainActivity, AddressActivity> {
        grantLocation()
        val main = follow(login("13900000001"), MainActivity::class.java)
        click(main, R.id.tvMy)
        // findViewById on Main finds cltAddress only once My's view is attached.
        waitFor("My") { main.findViewById<View>(R.id.cltAddress) != null }
        click(main, R.id.cltAddress)
        val picker = follow(main, AddressActivity::class.java)
        // Every test that uses this helper searches only after the city text has changed to the
        // located one.
        waitFor("the located city") { text(picker, R.id.tvCity) == "杭州市" }
        return main to picker
    }

    /** From My, pick a place in the located city, give a reason; My shows the new address. */
    @Test
    fun changeAddress() {
        val (main, picker) = pickerFromMy()
        val rlv = places(picker, "武林")
        // With a location known, the row shows a distance before the name and the address.
        // pickRules shows that the distance is missing without a location.
        assertEquals(listOf("1.5km", "武林广场", "武林广场1号"), texts(row(rlv, 0)))
        row(rlv, 0).performClick()
        waitFor("the reason screen") { started(picker) == AddressCauseActivity::class.java.name }
        val cause = follow(picker, AddressCauseActivity::class.java)
        click(cause, R.id.rlt1)
        click(cause, R.id.tvSure)
        waitFor("the address saved") { cause.isFinishing }
        // Saving the reason also finishes the picker underneath it.
        assertTrue(picker.isFinishing)
        assertEquals("地址修改申请已提交，请等待审核", lastToast())
        val address = main.supportFragmentManager.findFragmentByTag("main_my")!!.requireView()
            .findViewById<TextView>(R.id.tvAddress)
        // Right after saving, My still shows the old address; the new one appears only after the
        // refresh event below.
        assertEquals("我的地址：浙江省杭州市西湖区古墩路701号", address.text.toString())
        // the push service's user refresh
        RxBus.getDefault().post(RxEventEntity(1000))
        waitFor("My's address") { address.text.toString() == "我的地址：浙江省杭州市拱墅区武林广场1号武林广场" }
    }

    /** City picker: letters and index, located city, search on submit; a pick searches there. */
    @Test
    fun cityPicker() {
        val (_, picker) = pickerFromMy()
        click(picker, R.id.tvCity)
        val city = follow(picker, CityActivity::class.java)
        // Waits until all 30 cities are loaded.
        waitFor("the city list") { rows(city, R.id.rlvCity).adapter!!.itemCount == 30 }
        waitFor("the located city") { text(city, R.id.tvCity) == "杭州市" }
        val letters = rows(city, R.id.rlvLetter)
        // The letter index has ten rows, each holding a single letter.
        assertEquals("BCGHJNSTWX", (0 until 10).joinToString("") { texts(row(letters, it)).single() })
        // At 300 px high, only the first rows exist; letter headers sit between the cities.
        var list = rows(city, R.id.rlvCity, 300)
        assertEquals(listOf("B", "北京市", "C", "长沙市"), (0..3).map { texts(row(list, it)).single() })
        // Index row 6 is S; tapping it scrolls the city list so the S header comes first.
        row(letters, 6).performClick()
        // Laid out again so that the scroll is applied before the first visible position is read.
        list = rows(city, R.id.rlvCity, 300)
        val first = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals("S", texts(row(list, first)).single())
        // Typing alone keeps the full list visible; only the submit below swaps it for the search
        // results.
        search(city, "州")
        assertEquals(View.VISIBLE, list.visibility)
        search(city, "上", submit = true)
        assertEquals(View.GONE, list.visibility)
        val found = rows(city, R.id.rlvSearch)
        assertEquals(1, found.adapter!!.itemCount)
        row(found, 0).performClick()
        assertTrue(city.isFinishing)
        // The picked city becomes the picker's city, and the next search runs there.
        assertEquals("上海市", text(picker, R.id.tvCity))
        assertEquals("外滩", texts(row(places(picker, "外"), 0))[1])
    }

    /** Location refused keeps the default city; a place without a point is refused; type 0 posts and closes. */
    @Test
    fun pickRules() {
        // Opened with an empty Intent and before location is granted.
        val refused = open(AddressActivity::class.java, Intent())
        val ask = shadowOf(refused).lastRequestedPermission
        // Feeds a denial back, as the system does after the permission dialog.
        refused.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("请开启定位权限", lastToast())
        // no fix, so no distance
        val found = places(refused, "天安门")
        // Without a location the row has only a name and an address.
        assertEquals(listOf("天安门广场", "东长安街"), texts(row(found, 0)))
        // a search that finds nothing leaves no row to tap
        search(refused, "无此地")
        // A search with no results must remove the old row 0.
        waitFor("no rows") { found.findViewHolderForAdapterPosition(0) == null }
        // A refused location leaves the default city.
        assertEquals("北京市", text(refused, R.id.tvCity))

        grantLocation()
        val picker = open(AddressActivity::class.java, Intent())
        waitFor("the located city") { text(picker, R.id.tvCity) == "杭州市" }
        val events = ArrayList<RxEventEntity>()
        // Subscribed before the picks so that no event is missed; disposed in finally, so a failed
        // assertion does not leave a subscriber on the shared bus.
        val sub = RxBus.getDefault().toObservable(RxEventEntity::class.java).subscribe { events.add(it) }
        try {
            row(places(picker, "余杭"), 0).performClick()
            assertEquals("请选择更详细的地址", lastToast())
            // Runs anything queued on the main looper, so an event posted late would show up
            // before events is checked as empty.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue(events.isEmpty())
            assertFalse(picker.isFinishing)

            row(places(picker, "杭州东站"), 0).performClick()
            waitFor("the pick") { picker.isFinishing }
            // This picker opens no reason screen; it posts on the bus and closes.
            assertNull(started(picker))
            // Exactly one event of type 1 carries a Bundle with the province and the picked
            // suggestion.
            val bundle = events.single { it.tpye == 1 }.`object` as Bundle
            assertEquals("浙江省", bundle.getString("first_param"))
            assertEquals("天城路1号", bundle.getParcelable<SuggestionResult.SuggestionInfo>("second_param")!!.address)
        } finally {
            sub.dispose()
        }
    }

    /** A reason must be chosen, and the typed one must not be empty. */
    @Test
    fun reasonRules() {
        val (_, picker) = pickerFromMy()
        row(places(picker, "杭州站"), 0).performClick()
        waitFor("the reason screen") { started(picker) == AddressCauseActivity::class.java.name }
        val cause = follow(picker, AddressCauseActivity::class.java)
        click(cause, R.id.tvSure)
        assertEquals("请选择更换地址原因", lastToast())
        click(cause, R.id.rlt3)
        // Once reason 3 is chosen, text made only of blanks is refused the same way as empty text.
        type(cause, R.id.edit, "   ")
        click(cause, R.id.tvSure)
        assertEquals("请输入更换地址原因", lastToast())
        type(cause, R.id.edit, "离公司近")
        click(cause, R.id.tvSure)
        waitFor("the address saved") { cause.isFinishing }
        assertTrue(picker.isFinishing)
    }
}
