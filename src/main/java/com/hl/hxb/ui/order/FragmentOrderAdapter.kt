/*
 * Fills each order row from a RecyclerListData.DataBean. It picks the header image from orderType
 * and the look of the status label from orderStatus. It also marks tvStatus as a clickable child
 * through the base adapter.
 */
package com.hl.hxb.ui.order

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.hl.hxb.R
import com.hl.hxb.data.RecyclerListData
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.BaseRecyclerViewHolder

class FragmentOrderAdapter(mContext: Context, data: Any, res: Int) : BaseRecyclerViewAdapter<Any>(mContext, data, res) {
    var type = 0

    fun type(type:Int){
        this.type = type
    }

    override fun bindData(viewHolder: BaseRecyclerViewHolder?, item: Any, position: Int) {
        // Every item is cast to DataBean, so an item of any other type throws a
        // ClassCastException.
        val bean = item as RecyclerListData.DataBean
        viewHolder?.setText(R.id.tvId, bean.orderNumber)
        viewHolder?.setText(R.id.tvAddress, bean.location)
        viewHolder?.setText(R.id.tvIssuer, bean.name)
        viewHolder?.setText(R.id.tvTime, AppUtils.getRegroupTime(bean.createTime))
        viewHolder?.setText(R.id.tvTitle, bean.recoveryType)
        val startTime = AppUtils.getRegroupTime(bean.startTime)
        // The end time keeps only the segment after the first "T". For example, "xTy" gives "y".
        val endTime = bean.endTime?.split("T")?.get(1)
        // The start and end parts are joined by a single separator character.
        viewHolder?.setText(R.id.tvVisitTime, "$startTime${'至'}$endTime")
        // orderType 0 and 1 each have their own image, and every other value uses the third one.
        when (bean.orderType) {
            0 -> viewHolder?.setBgRes(R.id.imgHead, R.mipmap.i_home_fphs1)
            1 -> viewHolder?.setBgRes(R.id.imgHead, R.mipmap.i_home_thhs1)
            else -> viewHolder?.setBgRes(R.id.imgHead, R.mipmap.i_home_qt1)
        }
        val status = viewHolder?.getView<AppCompatTextView>(R.id.tvStatus)
        // Statuses 0 to 3 each set the text, the text colour and the background together. Any
        // other value leaves tvStatus unchanged.
        when (bean.orderStatus) {
            0 -> {
                status?.text = mContext.resources.getString(R.string.txt_rob_single)
                status?.setTextColor(mContext.resources.getColor(R.color.white))
                status?.setBackgroundResource(R.drawable.btn_sure)
            }
            1 -> {
                status?.text = mContext.resources.getString(R.string.txt_go_to_receiving)
                status?.setTextColor(mContext.resources.getColor(R.color.textGreenColor))
                status?.setBackgroundResource(R.drawable.btn_cancel)
            }
            2 -> {
                status?.text = mContext.resources.getString(R.string.txt_completed1)
                status?.setTextColor(mContext.resources.getColor(R.color.textHintColor))
                status?.setBackgroundResource(R.color.white)
            }
            3 -> {
                status?.text = mContext.resources.getString(R.string.txt_cancled1)
                status?.setTextColor(mContext.resources.getColor(R.color.textHintColor))
                status?.setBackgroundResource(R.color.white)
            }
        }

    }

    override fun bindAction(viewHolder: BaseRecyclerViewHolder?, item: Any, position: Int) {
        // This registers tvStatus with the base adapter's click mechanism, separately from the
        // whole-row click set in FragmentOrder.
        viewHolder?.addOnClickListener(R.id.tvStatus)
    }
}
