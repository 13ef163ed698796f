package com.hl.hxb.network

/**
 * 服务器地址：系统属性 hxb.server.url，默认本机 8686 端口；以 "/" 结尾
 */
object UrlUtils {

    private const val DEFAULT_URL = "http://127.0.0.1:8686/"

    @JvmStatic
    fun getUrl(): String = System.getProperty("hxb.server.url", DEFAULT_URL)!!
}
