package com.netflix.mediaclient.util

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings

/** Facts about the device, read from its configuration, features and build. */
object DeviceUtils {
    @JvmStatic
    fun isAndroidTv(context: Context): Boolean {
        val uiMode = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        return uiMode?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
            context.packageManager.hasSystemFeature("android.software.leanback")
    }

    /** A TV-mode device without a screen of its own (a box plugged into a TV). */
    @JvmStatic
    fun isAndroidSetTopBox(context: Context): Boolean =
        isAndroidTv(context) && !context.packageManager.hasSystemFeature("android.hardware.type.television")

    @JvmStatic
    fun isChromeOs(context: Context): Boolean =
        context.packageManager.hasSystemFeature("org.chromium.arc") ||
            context.packageManager.hasSystemFeature("org.chromium.arc.device_management")

    @JvmStatic
    fun isKindle(context: Context): Boolean = "Amazon".equals(Build.MANUFACTURER, ignoreCase = true)

    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /** Handheld devices (phones, tablets, Chromebooks) run the full sign-in flows; TVs do not. */
    @JvmStatic
    fun isSupportedDevice(context: Context): Boolean = !isAndroidTv(context)

    /** The per-app Android id, or an empty string when the system gives none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
