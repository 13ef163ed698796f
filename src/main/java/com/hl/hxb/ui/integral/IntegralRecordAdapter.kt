/*
 * Binds each redemption record into a list row. Items arrive typed as Any and are cast to
 * BuyWareListData.DataBean, so every element of the data must be of that type. Each row shows the
 * ware name, the reformatted creation time, the spent integral and the image.
 */
package com.hl.hxb.ui.integral

import android.content.Context
import com.hl.hxb.R
import com.hl.hxb.data.BuyWareListData
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class IntegralRecordAdapter(mContext: Context, data: Any?, res: Int) : BaseRecyclerViewAdapter<Any>(mContext, data, res) {

    override fun bindData(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        val record: BuyWareListData.DataBean = bean as BuyWareListData.DataBean
        viewHolder?.setText(R.id.tvName, record.wareName)
        viewHolder?.setText(R.id.tvTime, AppUtils.getRegroupTime(record.createTime))
        // Shown as a deduction; an integral of 50 displays as "-50积分".
        viewHolder?.setText(R.id.tvNum, "-" + record.integral + "积分")
        viewHolder?.setImageUrl(R.id.img, AppUtils.getFileUrl(record.imgId), R.mipmap.img_2, R.mipmap.img_2)
    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        // Registers clicks on the row's cltItem view with the base adapter's click handling.
        viewHolder?.addOnClickListener(R.id.cltItem)
    }
}
