/*
 * Binds Baidu map suggestion results into recycler rows. Each item's key becomes the title, and
 * its address is shown only when non-empty. Once startLatLng is set, the row also shows the
 * straight-line distance from that point to the item's pt, formatted by AppUtils. Every row
 * registers a click on itemClt.
 */
package com.hl.hxb.adapter

import android.content.Context

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.utils.DistanceUtil
import com.hl.hxb.R
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class AddressAdapter(mContext: Context, data: Any, res: Int) :
    BaseRecyclerViewAdapter<Any>(mContext, data, res) {
    /**
     * Stays null until a caller sets it; while null, bindData skips the distance text entirely.
     */
    var startLatLng: LatLng? = null

    override fun bindData(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        (bean as SuggestionResult.SuggestionInfo).apply {
            viewHolder?.setText(R.id.tvTitle, key)
            // An empty address hides tvDes rather than showing a blank line, and the else branch
            // makes it visible again for the next item bound to this holder.
            if (address.isEmpty()) {
                viewHolder?.setVisible(R.id.tvDes, false)
            } else {
                viewHolder?.setVisible(R.id.tvDes, true)
                viewHolder?.setText(R.id.tvDes, address)
            }
            startLatLng?.let {
                viewHolder?.setText(
                    R.id.tvDistance,
                    AppUtils.getDistance(DistanceUtil.getDistance(it, pt))
                )
            }
        }
    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        viewHolder?.addOnClickListener(R.id.itemClt)
    }
}
