package com.netflix.mediaclient.util

import android.app.Activity
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The display cutout and system bar insets of an activity's window, for placing overlays clear of them. */
object InsetsUtil {
    /** The cutout of the activity's window, or null when it has none or is not laid out yet. */
    fun displayCutout(activity: Activity): DisplayCutoutCompat? =
        ViewCompat.getRootWindowInsets(activity.window.decorView)?.displayCutout

    /** The system bars' insets of the activity's window, or null when it is not laid out yet. */
    fun systemBarsInsets(activity: Activity): Insets? =
        ViewCompat.getRootWindowInsets(activity.window.decorView)?.getInsets(WindowInsetsCompat.Type.systemBars())

    fun leftInset(cutout: DisplayCutoutCompat?): Int = cutout?.safeInsetLeft ?: 0

    fun topInset(cutout: DisplayCutoutCompat?): Int = cutout?.safeInsetTop ?: 0

    fun rightInset(cutout: DisplayCutoutCompat?): Int = cutout?.safeInsetRight ?: 0

    fun bottomInset(cutout: DisplayCutoutCompat?): Int = cutout?.safeInsetBottom ?: 0
}
