package com.hl.hxb.camera.statusbar

import android.os.Build

/**
 * Tells LightStatusBarUtils which way dark status bar icons can be set on this device.
 */
object RomUtils {

    object AvailableRomType {
        const val MIUI = 1
        const val FLYME = 2
        const val ANDROID_NATIVE = 3
        const val NA = 4
    }

    /**
     * From Android 6.0 the platform flag serves every ROM; before it only MIUI and Flyme have a
     * way of their own.
     */
    fun getLightStatausBarAvailableRomType(): Int {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> AvailableRomType.ANDROID_NATIVE
            "Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true) -> AvailableRomType.MIUI
            Build.DISPLAY.contains("Flyme", ignoreCase = true) -> AvailableRomType.FLYME
            else -> AvailableRomType.NA
        }
    }
}
