/*
 * Declares the three suspending image loads that callers use; Factory.create gets a loader through
 * ImageLoaderProvider.Factory, which yields a new GlideImageLoader on each call.
 */
package com.netflix.imageloader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

interface ImageLoader {
    suspend fun loadBitmap(url: String): Bitmap
    suspend fun loadDrawable(url: String): Drawable
    suspend fun loadBlurredBitmap(url: String): Bitmap

    companion object Factory {
        fun create(activity: Activity): ImageLoader {
            return ImageLoaderProvider.Factory.create(activity).imageLoader
        }
    }
}
