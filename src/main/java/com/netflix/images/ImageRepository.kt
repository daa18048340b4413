/*
 * Adapts an ImageLoader to the ImageRepository interface and provides it as LocalImageRepository,
 * the source GifImage requires outside inspection mode.
 */
package com.netflix.images

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.netflix.image.ImageRepository
import com.netflix.image.LocalImageRepository
import com.netflix.imageloader.ImageLoader

/** A source that loads through the screen's [ImageLoader]. */
class ImageLoaderRepository(private val loader: ImageLoader) : ImageRepository {
    /**
     * Both bitmap methods go to the same loader call.
     */
    override suspend fun fetchBitmap(url: String): Bitmap = loader.loadBitmap(url)

    override suspend fun loadBitmap(url: String): Bitmap = loader.loadBitmap(url)

    /**
     * A drawable that is not a GifDrawable becomes an IllegalArgumentException, which GifImage's
     * runCatching turns into its error slot.
     */
    override suspend fun loadGif(url: String): GifDrawable =
        loader.loadDrawable(url) as? GifDrawable ?: throw IllegalArgumentException("not a gif: $url")
}

/** Gives the composables in [content] a [LocalImageRepository] over [loader]. */
@Composable
fun ProvideLocalImageRepository(loader: ImageLoader, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalImageRepository provides ImageLoaderRepository(loader), content = content)
