package com.hl.hxb.data

import java.io.Serializable

class SalvageListData : ArrayList<SalvageListData.DataBean>(), Serializable {

    class DataBean : Serializable {

        var id: String = ""
        var name: String? = null
        var userName: String? = null
        var phone: String? = null
        var remarks: String? = null
        var province: String? = null
        var city: String? = null
        var district: String? = null
        var location: String? = null
        var lat: Double = 0.0
        var lng: Double = 0.0
    }
}
