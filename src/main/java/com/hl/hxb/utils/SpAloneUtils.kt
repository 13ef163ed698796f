/*
 * Stores and reads single values in one private SharedPreferences file, with the code choosing the
 * typed accessor from the runtime type of the value or default. init must run before put, get or
 * clear, or reading the lateinit app throws UninitializedPropertyAccessException.
 */
package com.hl.hxb.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class SpAloneUtils {
    companion object {
        lateinit var app: Application
        private val SH_NAME = "HUANXIAOBAO_HL_SH"
        fun init(application: Application) {
            app = application
        }


        /**
         * SP存值
         * @param key
         * @param value
         */
        public fun put(key: String, value: Any) {
            // Each call opens the same SH_NAME file, so every value lives in one shared store.
            val sp = app.getSharedPreferences(SH_NAME, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sp.edit()
            when (value) {
                is String -> {
                    editor.putString(key, value)
                }
                is Int -> {
                    editor.putInt(key, value)
                }
                is Boolean -> {
                    editor.putBoolean(key, value)
                }
                is Float -> {
                    editor.putFloat(key, value)
                }
                is Long -> {
                    editor.putLong(key, value)
                }
                else -> {
                    // Types outside the five handled ones are saved as their toString(): a Double
                    // 1.5 becomes "1.5" and can be read back only with a String default.
                    editor.putString(key, value.toString())
                }
            }
            //提交数据存入到xml文件中
            editor.commit()
        }

        /**
         * SP取值
         * @param key    取值连接
         * @param defaultObject 默认值  根据默认值拿类型
         */
        public fun get(key: String, defaultObject: Any): Any? {
            val sp = app.getSharedPreferences(SH_NAME, Context.MODE_PRIVATE)
            when (defaultObject) {
                is String -> {
                    return sp.getString(key, defaultObject)
                }
                is Int -> {
                    return sp.getInt(key, defaultObject)
                }
                is Boolean -> {
                    return sp.getBoolean(key, defaultObject)
                }
                is Float -> {
                    return sp.getFloat(key, defaultObject)
                }
                is Long -> {
                    return sp.getLong(key, defaultObject)
                }
                else -> {
                    // Defaults of any other type, such as a Double, give null without touching the
                    // stored value.
                    return null
                }
            }
        }

        /**
         * SP 清空
         */
        public fun clear() {
            // Removes every key in this file, including keys written by other callers, and commit
            // waits for the write to finish.
            val sp = app.getSharedPreferences(SH_NAME, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sp.edit()
            editor.clear().commit()
        }
    }
}
