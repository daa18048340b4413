package com.netflix.image

import android.graphics.Bitmap
import androidx.compose.runtime.staticCompositionLocalOf
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Where [MetricImage] gets its pictures from; provided through [LocalMetricSource].
 */
interface MetricSource {
    suspend fun fetchBitmap(url: String): Bitmap

    suspend fun loadGif(url: String): GifDrawable

    suspend fun loadBitmap(url: String): Bitmap
}

/**
 * Null until a screen provides a source; MetricImage requires one outside inspection mode.
 */
val LocalMetricSource = staticCompositionLocalOf<MetricSource?> { null }
