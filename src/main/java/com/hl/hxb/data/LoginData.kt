package com.hl.hxb.data

/**
 * 登录用户信息，保存在 Hawk 的 "hawk_user_info" 下
 */
class LoginData {

    /**
     * 0普通用户 1店铺 2回收商
     */
    var role: Int = 0
    /**
     * 0审核中 1已审核通过 2未通过
     */
    var auditStatus: Int = 0
    var loginId: String = ""
    var accessToken: String? = null
    var refuseReason: String? = null
    var info: InfoData? = null
}
