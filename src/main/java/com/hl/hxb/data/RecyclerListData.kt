package com.hl.hxb.data

import java.io.Serializable

class RecyclerListData : ArrayList<RecyclerListData.DataBean>(), Serializable {

    class DataBean : Serializable {

        var id: String? = null
        var orderNumber: String? = null
        var location: String? = null
        var name: String? = null
        var createTime: String? = null
        var recoveryType: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var orderType: Int = 0
        var orderStatus: Int = 0
    }
}
