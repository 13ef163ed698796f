/*
 * Serializable profile holder; every field may be null except avatarId (empty string) and
 * integralTotal (0).
 */
package com.hl.hxb.data

import java.io.Serializable

class CenterInfoData : Serializable {

    var id: String? = null
    var name: String? = null
    var synopsis: String? = null
    var avatarId = ""
    var orderCount: String? = null
    var integralTotal: Int = 0
}
