package com.hl.hxb.data

import java.io.Serializable

class OrderDetailsData : Serializable {

    var recyclerId: String? = null
    var orderNumber: String? = null
    var recoveryType: String? = null
    var name: String? = null
    var phone: String? = null
    var priceRemarks: String? = null
    var wareRemarks: String? = null
    var createTime: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var location: String? = null
    var price: Double = 0.0
    var orderStatus: Int? = null
    var lat: Double = 0.0
    var lng: Double = 0.0
}
