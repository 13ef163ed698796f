/*
 * Switches an activity's status bar text and icons between dark and light. setLightStatusBar asks
 * RomUtils which ROM kind applies and sends the request to one of three private setters. The MIUI
 * setter calls a window method that it looks up by reflection. The Flyme setter edits a hidden
 * field of the window's layout params, also by reflection. The third setter sets the system UI
 * visibility flag on the decor view. The two reflective setters catch any Exception and return
 * false, so a missing class or field leaves the bar as it was; their results are not used here.
 */
package com.hl.hxb.camera.statusbar

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

/**
 * 设置黑色icon工具类
 */
object LightStatusBarUtils {

    fun setLightStatusBar(activity: Activity, dark: Boolean) {
        var dark = dark
        // A romType that matches none of the four branches below leaves the status bar unchanged.
        val romType = RomUtils.getLightStatausBarAvailableRomType()
        if (romType == RomUtils.AvailableRomType.MIUI) {
            // On KitKat or older, dark is forced to false, so the setter only clears its flag and
            // never sets it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                dark = false
            }
            setMIUILightStatusBar(activity, dark)
        } else if (romType == RomUtils.AvailableRomType.FLYME) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                dark = false
            }
            setFlymeLightStatusBar(activity, dark)
        } else if (romType == RomUtils.AvailableRomType.ANDROID_NATIVE) {
            setAndroidNativeLightStatusBar(activity, dark)
        } else if (romType == RomUtils.AvailableRomType.NA) {
            // NA takes the same system API path as ANDROID_NATIVE.
            setAndroidNativeLightStatusBar(activity, dark)
        }
    }

    /**
     * 设置小米状态栏黑色字体图标
     * @param darkMode 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    private fun setMIUILightStatusBar(activity: Activity, darkMode: Boolean): Boolean {
        val clazz = activity.window.javaClass
        try {
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            // The flag is a static field, so the object passed to getInt is ignored and only the
            // constant's value is read.
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagMethod = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            // setExtraFlags takes a value and a mask; passing the flag as the mask with either the
            // flag or 0 as the value sets or clears only that bit and leaves the other extra flags
            // untouched.
            extraFlagMethod.invoke(activity.window, if (darkMode) darkModeFlag else 0, darkModeFlag)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 设置魅族手机状态栏黑色字体
     *
     * @param activity 需要设置的activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    private fun setFlymeLightStatusBar(activity: Activity?, dark: Boolean): Boolean {
        var result = false
        if (activity != null) {
            try {
                val winParams = activity.window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                        .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // The constant is static, so it is read with a null receiver; value starts from
                // this window's current meizuFlags.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(winParams)
                if (dark) {
                    // Only the dark-icon bit changes: with bit 0b0010, a value of 0b0101 becomes
                    // 0b0111 when dark, and 0b0111 goes back to 0b0101 when not dark.
                    value = value or bit
                } else {
                    value = value and bit.inv()
                }
                meizuFlags.setInt(winParams, value)
                // Reassigning attributes makes the window apply the edited params; changing
                // winParams alone would not take effect.
                activity.window.attributes = winParams
                result = true
            } catch (e: Exception) {

            }

        }
        return result
    }

    /**
     * 通过系统 API 设置状态栏字体及图标颜色
     *
     * @param activity 需要设置的activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     */
    private fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val window = activity.window
        val decorView = window.decorView
        if (dark) {
            val model = Build.MODEL
            // 型号以 Le 开头的机型不设置
            if (!TextUtils.isEmpty(model)) {
                // For these models the method returns before touching any flags, so the bar keeps
                // whatever state it had.
                if (model.startsWith("Le")) {
                    return
                }
            }
            // Assignment replaces every systemUiVisibility flag on the decor view, so any other
            // flags set earlier are dropped.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Writing 0 also clears all other visibility flags and returns the status bar to its
            // default light icons.
            decorView.systemUiVisibility = 0
        }
    }
}
