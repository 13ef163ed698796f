/*
 * One city-list row: CityActivity builds type 0 letter headers through the firstCode constructor
 * and type 1 city rows through the json constructor.
 */
package com.hl.hxb.ui.address

import com.hl.hxb.data.DataBean

import java.io.Serializable

class CityListData : Serializable {
    constructor(type: Int, firstCode: String?) {
        this.type = type
        this.firstCode = firstCode
    }

    constructor(type: Int, json: DataBean.JsonBean?) {
        this.type = type
        this.json = json
    }

    var type = 0
    var firstCode : String? = null
    var json : DataBean.JsonBean? = null
}
