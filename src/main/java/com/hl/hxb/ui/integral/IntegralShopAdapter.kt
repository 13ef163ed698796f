/*
 * Fills each grid cell from one shop entry with its name, its integral value plus the 积分 suffix,
 * and an image from the URL that AppUtils builds from imgId, with img_2 given for both fallback
 * images.
 */
package com.hl.hxb.ui.integral

import android.content.Context
import com.hl.hxb.R
import com.hl.hxb.data.IntegralShopData
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class IntegralShopAdapter(mContext: Context, data: Any, res: Int) : BaseRecyclerViewAdapter<Any>(mContext, data, res) {


    override fun bindData(viewHolder: BaseRecyclerViewHolder?, any: Any, position: Int) {
        // Every element of the data must be an IntegralShopData.DataBean, because this cast throws
        // for any other type.
        val bean = any as IntegralShopData.DataBean

        viewHolder?.setText(R.id.tvName, bean.name)
        viewHolder?.setText(R.id.tvNum, bean.integral.toString() + "积分")
        viewHolder?.setImageUrl(R.id.img, AppUtils.getFileUrl(bean.imgId), R.mipmap.img_2, R.mipmap.img_2)
    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, any: Any, position: Int) {
        // This registers cltItem as the clickable view for the cell.
        viewHolder?.addOnClickListener(R.id.cltItem)
    }

}
