/*
 * One group keyed by firstCode, with a list of JsonBean entries that may be null; each entry has a
 * name, a numeric id defaulting to 0 and a spell.
 */
package com.hl.hxb.data

import java.io.Serializable
import java.util.ArrayList

class DataBean : Serializable {

    var firstCode: String? = null
    var json: ArrayList<JsonBean>? = null

    class JsonBean : Serializable {

        var name: String? = null
        var id: Int = 0
        var spell: String? = null
    }
}
