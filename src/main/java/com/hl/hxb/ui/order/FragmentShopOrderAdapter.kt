/*
 * Fills one order row: text fields, a visit-time range, a header icon picked by orderType and a
 * status label picked by orderStatus. It also registers the status view as a clickable child.
 */
package com.hl.hxb.ui.order

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.hl.hxb.R
import com.hl.hxb.data.RecyclerListData
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class FragmentShopOrderAdapter(mContext: Context, data: Any?, res: Int) :
    BaseRecyclerViewAdapter<Any>(
        mContext,
        data,
        res
    ) {
    var type = 0
    override fun bindData(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        // The cast throws if the list holds anything other than RecyclerListData.DataBean.
        bean as RecyclerListData.DataBean
        viewHolder?.setText(R.id.tvId, bean.orderNumber)
        viewHolder?.setText(R.id.tvAddress, bean.location)
        viewHolder?.setText(R.id.tvIssuer, bean.name)
        viewHolder?.setText(R.id.tvTime, AppUtils.getRegroupTime(bean.createTime))
        viewHolder?.setText(R.id.tvTitle, bean.recoveryType)

        val startTime = AppUtils.getRegroupTime(bean.startTime)
        // Only the part after the "T" is kept, so "…T18:00:00" becomes "18:00:00". An endTime that
        // has no "T" makes get(1) throw.
        val endTime = bean.endTime?.split("T")?.get(1)
        viewHolder?.setText(R.id.tvVisitTime, "${startTime}至$endTime")

        // Values 0 and 1 each have their own icon, and every other value gets the i_home_qt1 icon.
        when (bean.orderType) {
            0 -> {
                viewHolder?.setBgRes(R.id.imgHead, R.mipmap.i_home_fphs1)
            }
            1 -> {
                viewHolder?.setBgRes(R.id.imgHead, R.mipmap.i_home_thhs1)
            }
            else -> {
                viewHolder?.setBgRes(R.id.imgHead, R.mipmap.i_home_qt1)
            }
        }

        val status = viewHolder?.getView(R.id.tvStatus) as AppCompatTextView?
        when (bean.orderStatus) {
            0 -> {
                status?.text = mContext.resources.getString(R.string.txt_no_order_receiving1)
            }
            1 -> {
                status?.text = mContext.resources.getString(R.string.txt_have_order1)
            }
            2 -> {
                status?.text = mContext.resources.getString(R.string.txt_completed1)

            }
            3 -> {
                status?.text = mContext.resources.getString(R.string.txt_cancled1)
            }
        }


    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, bean: Any, position: Int) {
        // The click is registered through the base adapter, separately from the whole-row click
        // set in the fragment.
        viewHolder?.addOnClickListener(R.id.tvStatus)
    }

    fun type(type: Int) {
        this.type = type
    }
}
