package com.hl.hxb.network

import com.hl.hxb.utils.AppUtils

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 单例：Gson 解析，返回 RxJava2 Observable（调用方自行 subscribeOn），
 * 每个请求在 Authorization 头里带上保存的 token。
 */
class RetrofitClient private constructor() {

    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = AppUtils.token
            val request = if (token.isEmpty()) chain.request()
            else chain.request().newBuilder().header("Authorization", token).build()
            chain.proceed(request)
        }
        .build()

    private var retrofit: Retrofit? = null
    private var baseUrl: String? = null

    /**
     * 服务器地址变了就重建 Retrofit
     */
    @Synchronized
    fun <T> create(service: Class<T>): T {
        val url = UrlUtils.getUrl()
        if (retrofit == null || url != baseUrl) {
            retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            baseUrl = url
        }
        return retrofit!!.create(service)
    }

    companion object {
        @get:JvmName("instanceRef")
        val instance = RetrofitClient()

        fun getInstance() = instance
    }
}
