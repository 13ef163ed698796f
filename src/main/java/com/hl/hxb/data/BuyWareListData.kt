/*
 * A serializable list of purchase records, each one a nested DataBean. The overridden members only
 * forward to ArrayList, so the list behaves like a plain ArrayList typed to that element. Each
 * record carries the ware name, the receiver's contact details and address, an express number,
 * points, a remark, an image id and a creation time.
 */
package com.hl.hxb.data

import java.io.Serializable

class BuyWareListData : ArrayList<BuyWareListData.DataBean>(), Serializable {

    override fun contains(element: DataBean): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: DataBean): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: DataBean): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: DataBean): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): DataBean {
        return super.removeAt(index)
    }

    /**
     * One purchase record with mutable fields. Every field may be null except integral, which
     * defaults to 0, and imgId, which defaults to an empty string.
     */
    class DataBean : Serializable {
        /**
         * 商品名称
         */
        var wareName: String? = null
        /**
         * 收货人
         */
        var receiverName: String? = null
        /**
         * 手机号
         */
        var receiverPhone: String? = null
        /**
         * 收货地址
         */
        var address: String? = null
        /**
         * 邮政编号
         */
        var postCode: String? = null
        /**
         * 快递单号
         */
        var expressNum: String? = null
        /**
         * 积分
         */
        var integral: Int = 0
        /**
         * 备注
         */
        var remarks: String? = null
        /**
         * 图片 id
         */
        var imgId = ""
        /**
         * 创建时间
         */
        var createTime: String? = null

    }
}
