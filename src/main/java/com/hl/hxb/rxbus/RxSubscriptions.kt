/*
 * Keeps RxBus subscriptions in one shared CompositeDisposable, and add and remove ignore null
 * disposables.
 */
package com.hl.hxb.rxbus

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * describe 管理RxBus订阅者
 */
object RxSubscriptions {
    private val mSubscriptions = CompositeDisposable()

    val isDisposed: Boolean
        get() = mSubscriptions.isDisposed

    fun add(disposable: Disposable?) {
        if (disposable != null) {
            mSubscriptions.add(disposable)
        }
    }

    fun remove(disposable: Disposable?) {
        if (disposable != null) {
            mSubscriptions.remove(disposable)
        }
    }

    fun clear() {
        mSubscriptions.clear()
    }

    /**
     * Unlike clear, which disposes the held items but leaves the container usable, dispose makes
     * any later add dispose its argument immediately instead of keeping it.
     */
    fun dispose() {
        mSubscriptions.dispose()
    }
}
