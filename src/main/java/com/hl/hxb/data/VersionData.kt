package com.hl.hxb.data

class VersionData {

    var version: String = ""
    var downloadUrl: String? = null
}
