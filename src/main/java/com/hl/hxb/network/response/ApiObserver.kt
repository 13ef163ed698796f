/*
 * Adapts an RxJava Observer of BaseResponse into callbacks: onNext sorts each response into
 * success, forced logout or API error, and every error or completion ends in onFinish and
 * disposal. The Disposable from onSubscribe is kept so that dispose can cut the stream, either
 * after a terminal event or when the given Lifecycle reaches ON_DESTROY. Subclasses override
 * onSuccess, onFailed and onFinish, while onHttpError logs and toasts and onApiError only logs.
 */
package com.hl.hxb.network.response

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonSyntaxException
import com.hl.hxb.klog.KLog
import com.hl.hxb.utils.AppUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.InterruptedIOException
import java.net.SocketException

import retrofit2.HttpException

open class ApiObserver<T>(lifecycle: Lifecycle?) : Observer<BaseResponse<T>> {

    private var disposable: Disposable? = null


    init {

        // With a null lifecycle nothing is registered, so the subscription lives until a terminal
        // event.
        lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun autoDispose() {
                dispose()
                // Removing the observer after disposing keeps the lifecycle from holding this
                // anonymous observer, and with it the ApiObserver, any longer.
                lifecycle?.removeObserver(this)
            }
        })
    }


    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(response: BaseResponse<T>) {
        KLog.d("onNext -> $response   <>${response.code}")
        when {
            response.isOk() -> onSuccess(response.data)
            // An expired token or unknown user logs the user out and shows the server message, and
            // neither onSuccess nor onError is called in this case.
            response.tokenExpire || response.userNoExist -> {
                AppUtils.exitLogin()
                ToastUtils.showShort(response.msg)
            }
            else -> {
                ToastUtils.showShort(response.msg)
                val code = response.code
                val msg = response.msg
                // onError runs onFailed and onFinish and disposes the subscription, so all of that
                // happens before onApiError is reached.
                onError(ApiErrorException(code, msg))
                onApiError(code, msg)
            }
        }
    }

    override fun onError(e: Throwable) {
        when {
            e is HttpException -> {
                // 网络错误
                onHttpError(e.code(), e.message())
            }
            // A timeout counts as a connection timeout only when its cause is a SocketException;
            // any error that matches no branch just goes on to onFailed.
            e is InterruptedIOException && e.cause is SocketException -> {
                // 连接服务器超时
                KLog.d("连接超时 -> ")
            }
            e is JsonSyntaxException -> {
                // Json解析异常
                KLog.d("Json解析失败 -> ")
            }
        }
        onFailed(e)
        onFinish()
        dispose()
    }

    override fun onComplete() {
        onFinish()
        dispose()
    }

    /**
     * 网络错误
     * @param code 错误码
     * @param message 错误信息
     */
    protected fun onHttpError(code: Int, message: String) {
        KLog.d("onHttpError -> code = $code, message = $message")
        ToastUtils.showShort(message)
    }

    /**
     * 接口错误
     * @param code 错误码
     * @param message 错误信息
     */
    protected fun onApiError(code: Int, message: String?) {
        KLog.d("onApiError -> code = $code, msg = $message")
    }

    /**
     * 接口调用成功数据处理正常
     * @param data 返回数据
     */
    protected open fun onSuccess(data: T?) {
        KLog.d("onSuccess -> $data")
    }

    /**
     * 数据处理失败，接口调用异常
     * @param e 异常
     */
    protected open fun onFailed(e: Throwable) {
        KLog.d("onFailed -> ", e)
    }

    /**
     * 接口调用结束
     */
    protected open fun onFinish() {
        KLog.d("onFinish -> ")
    }

    /**
     * 取消订阅
     */
    private fun dispose() {
        // Clearing the field makes any later call a no-op, e.g. the ON_DESTROY hook firing after
        // onError has already disposed.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }

            disposable = null
        }
    }
}
