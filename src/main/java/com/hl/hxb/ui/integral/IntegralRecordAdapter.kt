package com.hl.hxb.ui.integral

import android.content.Context
import com.hl.hxb.R
import com.hl.hxb.data.BuyWareListData
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class IntegralRecordAdapter(mContext: Context, any: Any?, res: Int) : BaseRecyclerViewAdapter<Any>(mContext, any, res) {

    override fun bindData(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        // Every item in the list must be a BuyWareListData.DataBean, or this cast throws
        // ClassCastException.
        val bean1: BuyWareListData.DataBean = bean as BuyWareListData.DataBean
        viewHolder?.setText(R.id.tvName, bean1.wareName)
        viewHolder?.setText(R.id.tvTime, AppUtils.getRegroupTime(bean1.createTime))
        // Shown as spent points, e.g. integral 50 gives "-50积分".
        viewHolder?.setText(R.id.tvNum, "-" + bean1.integral + "积分")
        viewHolder?.setImageUrl(R.id.img, AppUtils.getFileUrl(bean1.imgId), R.mipmap.img_2, R.mipmap.img_2)
    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        viewHolder?.addOnClickListener(R.id.cltItem)
    }
}
