/*
 * Fills each commodity row from a MerchantListData.DataBean and wires its action buttons. bindData
 * sets the texts and decides which buttons show from isDown, and bindAction registers click
 * listeners on the four buttons.
 */
package com.hl.hxb.ui.commodity

import android.content.Context

import com.hl.hxb.R
import com.hl.hxb.data.MerchantListData
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class FragmentCommodityAdapter(mContext: Context, data: Any?, res: Int) :
    BaseRecyclerViewAdapter<Any>(mContext, data, res) {
    override fun bindData(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        // Items arrive as Any, so every element of the list must be a DataBean for this cast to
        // succeed.
        val data = bean as MerchantListData.DataBean
        viewHolder?.setText(R.id.tvTitle, data.recoveryType)
        // Price and unit are joined with a slash, so price 5 and unit kg give 5/kg.
        viewHolder?.setText(R.id.tvUnitPrice, "${data.price}/${data.unit}")
        viewHolder?.setText(R.id.tvPriceNote, data.priceRemarks)
        viewHolder?.setText(R.id.tvItemDescription, data.wareRemarks)
        //商品 是否下架 false-没下架 true-下架 页面中 下架过的商品显示重新发布 没有下架的，显示下架
        viewHolder?.setVisible(R.id.tvSoldOut, !data.isDown)
        viewHolder?.setVisible(R.id.tvRepublish, data.isDown)
        // Edit follows the sold-out button and shows only while the item is listed.
        viewHolder?.setVisible(R.id.tvEdit, !data.isDown)
    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        viewHolder?.addOnClickListener(R.id.tvSoldOut)
        viewHolder?.addOnClickListener(R.id.tvRepublish)
        viewHolder?.addOnClickListener(R.id.tvEdit)
        // Delete is registered for every row and is never hidden by isDown.
        viewHolder?.addOnClickListener(R.id.tvDelete)
    }
}
