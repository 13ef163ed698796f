package com.hl.hxb.data

import java.io.Serializable

class MessageListData : ArrayList<MessageListData.DataBean>(), Serializable {

    class DataBean : Serializable {

        var title: String? = null
        var content: String? = null
        var createTime: String? = null
        var messageType: Int = 0
    }
}
