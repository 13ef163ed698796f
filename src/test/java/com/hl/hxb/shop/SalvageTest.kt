/*
 * Robolectric tests for a shop's salvage-station list and its add and edit form. The tests fill
 * the form with type() and the address picker pickFrom(), both from AppTest, submit it and wait
 * until the list reloads, then read rows by their text views. The last test also reads the
 * fragment's mList to check the stored coordinates.
 */
package com.hl.hxb.shop

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hl.hxb.AppTest
import com.hl.hxb.R
import com.hl.hxb.ui.main.MainActivity
import com.hl.hxb.ui.salvage.FragmentMainSalvageOrder
import com.hl.hxb.ui.salvage.ReleaseSalvageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A shop's salvage stations: list, add, edit (with the address picker), delete. */
class SalvageTest : AppTest() {
    private val tag = "tv_main_salvage"

    private fun stations(): MainActivity = shopTab(R.id.tvSalvage, tag)

    private fun edit(main: MainActivity, rlv: RecyclerView, pos: Int): ReleaseSalvageActivity {
        row(rlv, pos).findViewById<View>(R.id.tvEdit).performClick()
        return follow(main, ReleaseSalvageActivity::class.java)
    }

    @Test
    fun addEditAndDelete() {
        val main = stations()
        val rlv = list(main, tag)!!
        // The stub shop starts with two stations.
        assertEquals(listOf("文三路回收点", "古墩路回收点"), names(rlv))

        // add one, its place from the address picker
        fragment(main, tag)!!.requireView().findViewById<View>(R.id.tvRelease).performClick()
        val add = follow(main, ReleaseSalvageActivity::class.java)
        assertEquals("新增废品站", text(add, R.id.tv_title_center))
        type(add, R.id.editName, "中关村回收点")
        type(add, R.id.editContacts, "赵站长")
        type(add, R.id.editPhone, "13822220009")
        type(add, R.id.editRemarks, "地下车库")
        // Picking a place fills the address field with the street and the picked name; after
        // saving, the row shows the full province, city and district address.
        pickFrom(add, "中关村")
        assertEquals("中关村大街中关村", text(add, R.id.editAddress))
        click(add, R.id.tvRelease)
        waitFor("the new station") { add.isFinishing }
        // The new station is listed first, which moves the others down by one.
        waitFor("the list to reload") { names(rlv).size == 3 }
        assertEquals(listOf("中关村回收点", "地址: 北京市北京市海淀区中关村大街中关村", "联系人：赵站长", "电话：13822220009", "备注：地下车库"),
            listOf(R.id.tvTitle, R.id.tvAddress, R.id.tvContacts, R.id.tvPhone, R.id.tvRemarks).map { rowText(rlv, 0, it) })

        // edit one: the form opens filled in
        val edit = edit(main, rlv, 1)
        assertEquals("编辑废品站", text(edit, R.id.tv_title_center))
        // The edit form opens with the station's stored name, contact, phone, address and remarks.
        assertEquals(listOf("文三路回收点", "陈站长", "13822220001", "浙江省杭州市西湖区文三路120号", "绿色铁皮房"),
            listOf(R.id.editName, R.id.editContacts, R.id.editPhone, R.id.editAddress, R.id.editRemarks).map { text(edit, it) })
        type(edit, R.id.editName, "文三路回收站")
        click(edit, R.id.tvRelease)
        waitFor("the edit") { edit.isFinishing }
        waitFor("the list to reload") { names(rlv)[1] == "文三路回收站" }

        // delete one: asked first
        row(rlv, 2).findViewById<View>(R.id.tvDelete).performClick()
        val d: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定删除此废品站？", d.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        d.findViewById<View>(R.id.tvSure).performClick()
        waitFor("the station gone") { names(rlv) == listOf("中关村回收点", "文三路回收站") }
    }

    @Test
    fun requiredFieldsInOrder() {
        val main = stations()
        fragment(main, tag)!!.requireView().findViewById<View>(R.id.tvRelease).performClick()
        val add = follow(main, ReleaseSalvageActivity::class.java)
        // Each step submits first and then fills one field, so each toast names the first field
        // still empty: name, contact, phone, and finally the address, which only the picker can
        // set.
        val toasts = listOf(R.id.editName to "站", R.id.editContacts to "人", R.id.editPhone to "1", null).map { field ->
            click(add, R.id.tvRelease)
            field?.let { type(add, it.first, it.second) }
            lastToast()
        }
        assertEquals(listOf("请输入废品站名称", "请输入联系人", "请输入联系电话", "请选择地址"), toasts)
        waitFor("a while") { true }
        // No submission went through: the form stays open and the list still has two stations.
        assertFalse(add.isFinishing)
        assertEquals(2, list(main, tag)!!.adapter!!.itemCount)

        // editing, the name is still required
        val edit = edit(main, list(main, tag)!!, 0)
        type(edit, R.id.editName, "")
        click(edit, R.id.tvRelease)
        assertEquals("请输入废品站名称", lastToast())
    }

    @Test
    fun editKeepsTheStoredPlaceUnlessAnotherIsPicked() {
        val main = stations()
        val rlv = list(main, tag)!!
        // The fragment's list is taken once, so the checks read whatever this list object holds
        // after each reload.
        val shown = (fragment(main, tag) as FragmentMainSalvageOrder).mList

        val keep = edit(main, rlv, 0)
        type(keep, R.id.editRemarks, "新刷的绿漆")
        click(keep, R.id.tvRelease)
        waitFor("the list to reload") { rowText(rlv, 0, R.id.tvRemarks) == "备注：新刷的绿漆" }
        assertEquals("地址: 浙江省杭州市西湖区文三路120号", rowText(rlv, 0, R.id.tvAddress))
        // Editing only the remarks keeps the stored coordinates.
        assertEquals(30.2779 to 120.135, shown[0].lat to shown[0].lng)

        val move = edit(main, rlv, 1)
        pickFrom(move, "王府井")
        assertEquals("王府井大街王府井", text(move, R.id.editAddress))
        click(move, R.id.tvRelease)
        waitFor("the list to reload") { rowText(rlv, 1, R.id.tvAddress) == "地址: 北京市北京市东城区王府井大街王府井" }
        // Picking another place replaces the stored coordinates with those of the picked one.
        assertEquals(39.921 to 116.4171, shown[1].lat to shown[1].lng)
    }
}
