package com.hl.hxb.network.response

/**
 * 接口统一返回：code == 200 为成功；tokenExpire / userNoExist 时需重新登录
 */
class BaseResponse<out T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
    val tokenExpire: Boolean = false,
    val userNoExist: Boolean = false
) {

    fun isOk(): Boolean = code == 200
}
