/*
 * Shared constants: string keys for stored user values and page parameters, integer codes for Rx
 * event types, and integer codes for review results and order messages.
 */
package com.hl.hxb.bean

/**
 * 常量类
 */
class ConstantOther {
    companion object {

        /**
         * 用户信息Hawk存储key
         */
        const val HAWK_USER_INFO = "hawk_user_info"

        const val KEY_FIRST = "key_first"

        const val KEY_ID = "key_id"
        const val KEY_TOKEN = "key_token"

        const val KEY_ROLE = "key_role"

        const val KEY_AUDIT_STATUS = "key_auditStatus"

        /**
         * Rx事件类型
         */
        const val RX_CITY = 0
        /**
         * Rx event codes run consecutively from 0 to 10, and each must stay distinct so a receiver
         * can tell events apart by value.
         */
        const val RX_ADDRESS = 1
        const val RX_CHANGE_ADDRESS = 2
        const val RX_CHANGE_PERSONAL = 3
        const val RX_ORDER_ROB = 4
        const val RX_COMMODITY_DOWM = 5
        const val RX_COMMODITY_UP = 6
        const val RX_COMMODITY_DELETE = 7
        const val RX_COMMODITY_ADD = 8
        const val RX_SALVAGE_ADD = 9
        const val RX_CONVERSION_COMMODITY = 10

        /**
         *  页面传递参数key
         */
        const val THREE_PARAM = "three_Param"
        /**
         * Keys for passing parameters between pages.
         */
        const val FIRST_PARAM = "first_param"
        const val SECOND_PARAM = "second_param"

        /**
         * 用户收货地址审核结果
         */
        const val GETUI_ADDRESS_APPLY_SUCCESS = 1000
        /**
         * Result codes are grouped by thousands: 1000s for address review, 2000s for identity
         * review, 3000s for orders, and 4000s for salvage items. Within a group, success, fail,
         * delete and change take consecutive values.
         */
        const val GETUI_ADDRESS_APPLY_FAIL = 1001

        /**
         * 用户身份审核结果
         */
        const val GETUI_USER_IDENTITY_APPLY_SUCCESS = 2000
        const val GETUI_USER_IDENTITY_APPLY_FAIL = 2001
        const val GETUI_USER_IDENTITY_APPLY_DELETE = 2002

        /**
         * 抢单
         */
        const val GETUI_ROB_ORDER = 3001

        /**
         * 定点指派订单
         */
        const val GETUI_ASSIGN_ROB_ORDER = 3002

        /**
         * 废品审核结果
         */
        const val GETUI_SALVAGE_APPLY_SUCCESS = 4000
        const val GETUI_SALVAGE_APPLY_FAIL = 4001
        const val GETUI_SALVAGE_DELETE = 4002
        const val GETUI_SALVAGE_CHANGE = 4003
    }
}
