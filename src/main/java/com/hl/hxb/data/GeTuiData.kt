package com.hl.hxb.data

/**
 * 个推透传消息；payload 是再包一层的 JSON 字符串（见 PayloadData）
 */
class GeTuiData {

    var payload: String? = null
    var body: String? = null
}
