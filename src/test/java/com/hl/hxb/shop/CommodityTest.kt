/*
 * Robolectric tests for a shop's wares screen, whose three lists are fragments tagged all, listed
 * and taken down. tab() clicks a tab on the wares fragment and waits until the tagged list has
 * rows; shopTab, fragment, list, names and row come from AppTest. The tests release and edit a
 * ware through the release form, then take down, list again and delete wares. Each change is
 * checked in every list already open, and ask() answers the confirm dialog each action raises.
 */
package com.hl.hxb.shop

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hl.hxb.AppTest
import com.hl.hxb.R
import com.hl.hxb.ui.commodity.ReleaseCommodityActivity
import com.hl.hxb.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A shop's wares, all / listed / taken down; release, edit, take down, list again, delete. */
class CommodityTest : AppTest() {
    /**
     * The three list fragments' tags, also used as tab()'s wait labels.
     */
    private val all = "order_commodity_all"
    private val listed = "order_commodity_have_published"
    private val down = "order_commodity_soldout"

    private fun wares(): MainActivity = shopTab(R.id.tvShop, all)

    /** Clicks a tab of the wares screen and waits for its list. */
    private fun tab(main: MainActivity, id: Int, tag: String): RecyclerView {
        fragment(main, "tv_main_shop")!!.requireView().findViewById<View>(id).performClick()
        // Elvis binds tighter than the comparison, so a missing fragment or adapter counts as zero
        // rows and the wait goes on.
        waitFor(tag) { list(main, tag)?.adapter?.itemCount ?: 0 > 0 }
        return list(main, tag)!!
    }

    private fun shown(rlv: RecyclerView, pos: Int, id: Int) = row(rlv, pos).findViewById<View>(id).visibility == View.VISIBLE

    /** Clicks [id] on the row named [name], checks the question asked and answers it. */
    private fun ask(rlv: RecyclerView, name: String, id: Int, question: String, sure: Boolean) {
        // The row is found by its shown name, so the name must be listed, or indexOf gives
        // position -1.
        row(rlv, names(rlv).indexOf(name)).findViewById<View>(id).performClick()
        val d: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(question, d.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        d.findViewById<View>(if (sure) R.id.tvSure else R.id.tvCancel).performClick()
        // Either answer dismisses the dialog.
        assertFalse(d.isShowing)
    }

    @Test
    fun releaseAndEdit() {
        val main = wares()
        // Both lists are opened before the release, so each can be checked for the new ware.
        val listedList = tab(main, R.id.tvHavePublished, listed)
        val allList = tab(main, R.id.tvAll, all)
        assertEquals(listOf("废纸箱", "塑料瓶", "废铁", "旧衣物"), names(allList))

        // release: the name is required
        fragment(main, "tv_main_shop")!!.requireView().findViewById<View>(R.id.tvRelease).performClick()
        val release = follow(main, ReleaseCommodityActivity::class.java)
        assertEquals("发布商品", text(release, R.id.tv_title_center))
        // Releasing without a name shows a toast and leaves the form open.
        click(release, R.id.tvRelease)
        assertEquals("请输入回收品类", lastToast())
        type(release, R.id.editName, "旧书")
        type(release, R.id.editPrice, "0.8")
        type(release, R.id.editPriceNote, "按斤收")
        type(release, R.id.editItemDescription, "整捆")
        click(release, R.id.tvRelease)
        waitFor("the release") { release.isFinishing }
        // The new ware shows first in both the all and the listed list.
        waitFor("the new ware in both lists") { names(allList).firstOrNull() == "旧书" && names(listedList).firstOrNull() == "旧书" }
        // The row shows the price with a unit suffix, followed by the price note and the
        // description.
        assertEquals(listOf("0.8/斤", "按斤收", "整捆"), listOf(R.id.tvUnitPrice, R.id.tvPriceNote, R.id.tvItemDescription).map { rowText(allList, 0, it) })

        // edit: the form opens filled in
        row(allList, 0).findViewById<View>(R.id.tvEdit).performClick()
        val edit = follow(main, ReleaseCommodityActivity::class.java)
        assertEquals("编辑商品", text(edit, R.id.tv_title_center))
        assertEquals(listOf("旧书", "0.8", "按斤收", "整捆"),
            listOf(R.id.editName, R.id.editPrice, R.id.editPriceNote, R.id.editItemDescription).map { text(edit, it) })
        // Clearing the name while editing gives the same toast as on release.
        type(edit, R.id.editName, "")
        click(edit, R.id.tvRelease)
        assertEquals("请输入回收品类", lastToast())
        type(edit, R.id.editName, "旧书本")
        type(edit, R.id.editPrice, "1.0")
        click(edit, R.id.tvRelease)
        waitFor("the edit") { edit.isFinishing }
        waitFor("the edited ware in both lists") { names(allList)[0] == "旧书本" && names(listedList)[0] == "旧书本" }
        assertEquals("1.0/斤", rowText(listedList, 0, R.id.tvUnitPrice))
        // The edit changes the ware in place: the all list still holds five, the four stub wares
        // and the released one.
        assertEquals(5, allList.adapter!!.itemCount)
    }

    @Test
    fun downUpAndDeleteShowInEveryList() {
        val before = wares()
        tab(before, R.id.tvHavePublished, listed)
        // a screen that the system recreates keeps each list's filter
        val main = recreate(before)
        // the server filters by IsDown: listed ones, taken-down ones, all
        val listedList = tab(main, R.id.tvHavePublished, listed)
        // Only wares not taken down are listed: three of the four.
        assertEquals(listOf("废纸箱", "塑料瓶", "废铁"), names(listedList))
        val downList = tab(main, R.id.tvSoldOut, down)
        assertEquals(listOf("旧衣物"), names(downList))
        // A taken-down ware offers only republishing, with no take-down or edit.
        assertTrue(shown(downList, 0, R.id.tvRepublish) && !shown(downList, 0, R.id.tvSoldOut) && !shown(downList, 0, R.id.tvEdit))
        val allList = tab(main, R.id.tvAll, all)
        assertEquals(listOf("废纸箱", "塑料瓶", "废铁", "旧衣物"), names(allList))

        // take down: asked first; "not yet" changes nothing
        ask(allList, "废纸箱", R.id.tvSoldOut, "确定下架此商品？", false)
        // The always-true wait gives any request time to land before checking that nothing
        // changed.
        waitFor("a while") { true }
        assertTrue(shown(allList, 0, R.id.tvSoldOut))
        ask(allList, "废纸箱", R.id.tvSoldOut, "确定下架此商品？", true)
        waitFor("taken down everywhere") { names(listedList) == listOf("塑料瓶", "废铁") && names(downList) == listOf("废纸箱", "旧衣物") }
        // The all list keeps every ware in the same order; only the row's buttons switch.
        assertEquals(listOf("废纸箱", "塑料瓶", "废铁", "旧衣物"), names(allList))
        assertTrue(shown(allList, 0, R.id.tvRepublish) && !shown(allList, 0, R.id.tvSoldOut))

        // list again, from the taken-down list
        ask(downList, "旧衣物", R.id.tvRepublish, "确定将此商品重新上架？", true)
        waitFor("listed again everywhere") { names(listedList) == listOf("塑料瓶", "废铁", "旧衣物") && names(downList) == listOf("废纸箱") }
        // Row 3 of the all list, the republished ware, offers take-down again.
        assertTrue(shown(allList, 3, R.id.tvSoldOut) && !shown(allList, 3, R.id.tvRepublish))

        // delete, from the listed list
        ask(listedList, "塑料瓶", R.id.tvDelete, "确定删除此商品？", true)
        waitFor("deleted everywhere") { names(listedList) == listOf("废铁", "旧衣物") }
        // The deleted ware is gone from the all list as well.
        assertEquals(listOf("废纸箱", "废铁", "旧衣物"), names(allList))
        assertEquals(listOf("废纸箱"), names(downList))
    }
}
