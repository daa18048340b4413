/*
 * Reads and adjusts an Activity's window state: it hides the system bars, measures the window, and
 * reads cutout and bar insets from the decor view's root insets. The inset getters return null
 * while the decor view has no root insets. The safeInset helpers then turn a missing cutout into
 * 0, so callers can do arithmetic without null checks. unwrapActivity walks a chain of context
 * wrappers to reach the hosting Activity.
 */
package com.netflix.mediaclient.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.WindowManager

import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Helpers for window bounds, insets, display cutouts and the app icon
 */
object WindowUtils {

    @JvmStatic
    fun hideSystemBars(activity: Activity) {
        val window = activity.window

        // Only API 30 and above switch the window to short-edge cutout layout. Older versions keep
        // their default cutout mode.
        if (Build.VERSION.SDK_INT >= 30) {
            // Enable scaling into the notch areas
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // The bars stay hidden but reappear temporarily when the user swipes from a screen edge.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    @JvmStatic
    fun Context.appIcon(): Int = applicationInfo.icon

    @JvmStatic
    fun Context.appIconDrawable(): Drawable = applicationInfo.loadIcon(packageManager)

    @JvmStatic
    val Activity.windowBounds: Rect
        get() {
            // Below API 30 the size comes from the display metrics and is anchored at 0,0, so the
            // result is always a rectangle with its top-left at the origin.
            return if (Build.VERSION.SDK_INT >= 30) windowManager.currentWindowMetrics.bounds
            else Rect(0, 0, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        }

    @JvmStatic
    val Activity.displayCutout: DisplayCutoutCompat?
        get() {
            // This is null when the decor view reports no root insets, for example before it is
            // attached.
            return window.decorView.rootWindowInsets?.let {
                WindowInsetsCompat.toWindowInsetsCompat(it).displayCutout
            }
        }

    @JvmStatic
    val Activity.systemBarInsets: Insets?
        get() {
            val decorView = window.decorView
            return window.decorView.rootWindowInsets?.let {
                WindowInsetsCompat.toWindowInsetsCompat(it, decorView).getInsets(WindowInsetsCompat.Type.systemBars())
            }
        }

    @JvmStatic
    val Activity.navigationBarInsets: Insets?
        get() {
            val decorView = window.decorView
            return window.decorView.rootWindowInsets?.let {
                WindowInsetsCompat.toWindowInsetsCompat(it, decorView).getInsets(WindowInsetsCompat.Type.navigationBars())
            }
        }

    // Safe insets of the cutout, or 0 when there is no cutout
    fun DisplayCutoutCompat?.safeInsetLeft(): Int = this?.safeInsetLeft ?: 0
    fun DisplayCutoutCompat?.safeInsetRight(): Int = this?.safeInsetRight ?: 0
    fun DisplayCutoutCompat?.safeInsetBottom(): Int = this?.safeInsetBottom ?: 0
    fun DisplayCutoutCompat?.safeInsetTop(): Int = this?.safeInsetTop ?: 0

    /**
     * Unwraps context wrappers until an Activity is found, or returns null if there is none.
     */
    @JvmStatic
    fun Context.unwrapActivity(): Activity? {
        // The loop stops at the first Activity it finds. Reaching a context that is not a wrapper
        // ends the walk with null.
        var context = this

        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }

            // For example, a ContextThemeWrapper around an Activity yields that Activity on the
            // second pass.
            context = context.baseContext
        }

        return null
    }
}
