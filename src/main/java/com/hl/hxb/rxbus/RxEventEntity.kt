/*
 * Holds an integer event type and an optional payload object; the one-argument constructor leaves
 * the payload null.
 */
package com.hl.hxb.rxbus

/**
 * Rxjava消息总线的 事件消息类
 * 接口类型的标识可以用一个接口类管理
 * 这里为了减少代码量可以直接定义
 */
class RxEventEntity {

    var tpye: Int
    var `object`: Any?

    constructor(type: Int) {
        this.tpye = type
        this.`object` = null
    }

    constructor(type: Int, `object`: Any?) {
        this.tpye = type
        this.`object` = `object`
    }
}
