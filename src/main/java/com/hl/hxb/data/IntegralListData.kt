/*
 * A serializable list of points-history entries. Each entry has a title, a creation time and an
 * integral amount that defaults to 0. The overridden members only forward to ArrayList and change
 * no behaviour.
 */
package com.hl.hxb.data

import java.io.Serializable

class IntegralListData : ArrayList<IntegralListData.DataBean>(), Serializable {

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

        var title: String? = null
        var createTime: String? = null
        var integral: Int = 0
    }
}
