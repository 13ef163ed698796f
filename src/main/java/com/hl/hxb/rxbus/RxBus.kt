package com.hl.hxb.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Rxjava消息总线：post 的事件发给此后按类型订阅的观察者
 */
class RxBus private constructor() {

    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    companion object {
        @get:JvmName("defaultBus")
        val default = RxBus()

        fun getDefault() = default
    }
}
