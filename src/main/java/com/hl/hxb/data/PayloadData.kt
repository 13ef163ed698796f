package com.hl.hxb.data

class PayloadData {

    var type: Int = 0
}
