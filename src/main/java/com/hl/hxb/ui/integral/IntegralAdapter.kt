/*
 * Binds each row of the point list by casting the item to IntegralListData.DataBean and showing
 * its title, its signed point value and the date part of createTime; rows have no click actions.
 */
package com.hl.hxb.ui.integral

import android.content.Context
import com.hl.hxb.R
import com.hl.hxb.data.IntegralListData
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class IntegralAdapter(mContext: Context, data: Any?, res: Int) : BaseRecyclerViewAdapter<Any>(mContext, data, res) {


    override fun bindData(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        val bean = bean as IntegralListData.DataBean
        viewHolder?.setText(R.id.tvTitle,bean.title)
        // Only positive values get a plus sign: 5 shows as "+5", 0 as "0", and -3 keeps its own
        // sign.
        viewHolder?.setText(R.id.tvIntegral,if (bean.integral>0) "+"+bean.integral else bean.integral.toString())
        // Keeps the text before the first "T", so a timestamp with a time part shows only its
        // date; text without "T" is shown whole.
        viewHolder?.setText(R.id.tvTime,bean.createTime?.split("T")?.get(0))

    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {

    }
}
