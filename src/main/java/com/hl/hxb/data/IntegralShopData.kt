/*
 * A serializable list of shop items, each with an id, a name, an image id and a points cost. The
 * overridden members only forward to ArrayList and change no behaviour.
 */
package com.hl.hxb.data

import java.io.Serializable

class IntegralShopData : ArrayList<IntegralShopData.DataBean>(), Serializable {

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
     * id and imgId default to empty strings rather than null. integral here is a nullable String,
     * not the Int used in the other records.
     */
    class DataBean : Serializable {

        var id : String = ""
        var name: String? = null
        var imgId : String = ""
        var integral: String? = null
    }
}
