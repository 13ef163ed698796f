/*
 * A serializable list of the top-level DataBean in this package, not a nested class. Each element
 * is a group with a firstCode and its entries. The overridden members just forward to ArrayList
 * and change no behaviour.
 */
package com.hl.hxb.data

import java.io.Serializable

class CityData : ArrayList<DataBean>(), Serializable {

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
}
