package com.netflix.image

import android.graphics.Bitmap
import androidx.compose.runtime.staticCompositionLocalOf
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Where [GifImage] gets its pictures from; provided through [LocalImageRepository].
 */
interface ImageRepository {
    suspend fun fetchBitmap(url: String): Bitmap

    suspend fun loadGif(url: String): GifDrawable

    suspend fun loadBitmap(url: String): Bitmap
}

/**
 * Null until a screen provides a source; GifImage requires one outside inspection mode.
 */
val LocalImageRepository = staticCompositionLocalOf<ImageRepository?> { null }
