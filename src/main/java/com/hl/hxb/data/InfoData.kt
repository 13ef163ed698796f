package com.hl.hxb.data

class InfoData {

    var phone: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var location: String? = null
}
