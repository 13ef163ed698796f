package com.hl.hxb.network.response

/**
 * 接口返回 code 不为 200 时的异常
 */
class ApiErrorException(val code: Int, msg: String?) : Exception(msg)
