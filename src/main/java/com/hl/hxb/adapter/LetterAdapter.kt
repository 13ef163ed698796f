/*
 * Shows each CityLetterListData's letter in tvTitle and registers a click on itemClt for every
 * row.
 */
package com.hl.hxb.adapter

import android.content.Context

import com.hl.hxb.R
import com.hl.hxb.ui.address.CityLetterListData
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class LetterAdapter(mContext: Context, data: Any?, res: Int) :
    BaseRecyclerViewAdapter<Any>(mContext, data, res) {
    override fun bindData(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        (bean as CityLetterListData).let {
            // The cast fails with ClassCastException if the data holds any other type.
            viewHolder?.setText(R.id.tvTitle, it.letter)
        }
    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        viewHolder?.addOnClickListener(R.id.itemClt)
    }
}
