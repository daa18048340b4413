package com.netflix.mediaclient.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics

/** Sizes of the display the SDK draws on. */
object DisplayUtils {
    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics? = context.resources?.displayMetrics

    /** The activity window's bounds, or the display's size when the window has none yet. */
    @JvmStatic
    fun getScreenSize(activity: Activity): Rect {
        val bounds = Rect()
        activity.window?.decorView?.getWindowVisibleDisplayFrame(bounds)
        if (bounds.isEmpty) {
            val metrics = activity.resources.displayMetrics
            bounds.set(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        return bounds
    }
}
