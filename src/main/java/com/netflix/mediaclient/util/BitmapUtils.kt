package com.netflix.mediaclient.util

import android.graphics.Bitmap

object BitmapUtils {
    /**
     * The welcome backdrop's gradient as one column of pixels (the image's middle column), which a
     * screen stretches over any width.
     */
    @JvmStatic
    fun extractWelcomeGradient(bitmap: Bitmap): Bitmap =
        Bitmap.createBitmap(bitmap, bitmap.width / 2, 0, 1, bitmap.height)
}
