/*
 * Binds each salvage-station row to its views and registers the edit and delete buttons, so their
 * clicks reach the item click listener set by the fragment.
 */
package com.hl.hxb.ui.salvage

import android.content.Context
import com.hl.hxb.R
import com.hl.hxb.data.SalvageListData
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class FragmentMainSalvageOrderAdapter(mContext: Context, data: Any, res: Int) : BaseRecyclerViewAdapter<Any>(mContext, data, res) {

    override fun bindData(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        // Rows arrive typed as Any and are cast here, so every item must be a
        // SalvageListData.DataBean. The address line joins province, city, district and location
        // with no separators.
        bean as SalvageListData.DataBean
        viewHolder?.setText(R.id.tvTitle,bean.name)
        viewHolder?.setText(R.id.tvAddress, "地址: "+bean.province+bean.city+bean.district+bean.location)
        viewHolder?.setText(R.id.tvContacts, "联系人："+bean.userName)
        viewHolder?.setText(R.id.tvPhone, "电话："+bean.phone)
        viewHolder?.setText(R.id.tvRemarks, "备注："+bean.remarks)

    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {

        viewHolder?.addOnClickListener(R.id.tvEdit)
        viewHolder?.addOnClickListener(R.id.tvDelete)
    }
}
