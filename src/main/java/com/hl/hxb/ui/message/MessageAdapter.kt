/*
 * Binds each message row by casting the item to MessageListData.DataBean and filling in the title,
 * content, date and an icon. It also registers a click listener on the status view.
 */
package com.hl.hxb.ui.message

import android.content.Context
import com.hl.hxb.R
import com.hl.hxb.data.MessageListData
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class MessageAdapter(mContext: Context, data: Any?, res: Int) : BaseRecyclerViewAdapter<Any>(mContext, data, res) {
    override fun bindData(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        // A list item of any other type throws ClassCastException here.
        val data = bean as MessageListData.DataBean
        viewHolder?.setText(R.id.tvTitle, data.title)
        viewHolder?.setText(R.id.tvContent, data.content)
        // show only the date part of the timestamp
        viewHolder?.setText(R.id.tvTime, data.createTime?.split("T")?.get(0))
        // A messageType of 0 uses the first icon; any other value uses the second.
        viewHolder?.setBgRes(R.id.imgHead,if (data.messageType==0) R.mipmap.i_me_xtxx else R.mipmap.i_me_shcg)
    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        viewHolder?.addOnClickListener(R.id.tvStatus)
    }
}
