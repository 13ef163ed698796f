/*
 * Renders a city list that mixes letter header rows with city rows, using the type field to choose
 * the layout. Type 0 shows firstCode with line1 visible; any other type shows the city name from
 * json with line2 visible. Every row registers a click on itemClt.
 */
package com.hl.hxb.adapter

import android.content.Context

import com.hl.hxb.R
import com.hl.hxb.data.DataBean
import com.hl.hxb.ui.address.CityListData
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class CityAdapter(mContext: Context, data: Any?, res: Int) :
    BaseRecyclerViewAdapter<Any>(mContext, data, res) {
    override fun bindData(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        (bean as CityListData).let {
            // Each branch sets both separators, so a reused holder never keeps the other kind's
            // line.
            if (it.type == 0) {
                viewHolder?.setText(R.id.tvTitle, it.firstCode)
                viewHolder?.setVisible(R.id.line1, true)
                viewHolder?.setVisible(R.id.line2, false)
            } else {
                // A null json leaves the title set to null instead of throwing.
                viewHolder?.setText(R.id.tvTitle, it.json?.name)
                viewHolder?.setVisible(R.id.line1, false)
                viewHolder?.setVisible(R.id.line2, true)
            }
        }
    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        viewHolder?.addOnClickListener(R.id.itemClt)
    }
}
