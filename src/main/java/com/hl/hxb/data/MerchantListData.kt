/*
 * A serializable list of merchant price entries. Each entry holds an id, a recovery type, a price
 * with its unit, price and ware remarks, and an isDown flag. The overridden members only forward
 * to ArrayList and change no behaviour.
 */
package com.hl.hxb.data

import java.io.Serializable

class MerchantListData : ArrayList<MerchantListData.DataBean>(), Serializable {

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

    class DataBean : Serializable {

        var id: String = ""
        var recoveryType: String? = null
        var price: String? = null
        var unit: String? = null
        var priceRemarks: String? = null
        var wareRemarks: String? = null
        /**
         * isDown defaults to false. price and unit are nullable strings, so they are never parsed
         * as numbers here.
         */
        var isDown: Boolean = false
    }
}
