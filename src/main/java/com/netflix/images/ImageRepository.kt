package com.netflix.images

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.netflix.image.ImageRepository
import com.netflix.imageloader.ImageLoader

// The image repository of com.netflix.image, under the package the player card and the social
// screens import it from.

/** Where a composable's bitmaps come from; null until [ProvideLocalImageRepository] gives one. */
val LocalImageRepository get() = com.netflix.image.LocalImageRepository

/** The source previews use; previews draw no remote image. */
fun previewImageRepository(): ImageRepository = com.netflix.image.previewImageRepository

/** The bitmap at [url] from [repository]: null while it loads, then the result. */
@Composable
fun produceBitmapState(url: String?, repository: ImageRepository): State<Result<Bitmap>?> =
    com.netflix.image.produceBitmapState(url, repository)

/** As [produceBitmapState], for API levels below 31. */
@Composable
fun produceBitmapStateCompat(url: String?, repository: ImageRepository): State<Result<Bitmap>?> =
    com.netflix.image.produceBitmapStateCompat(url, repository)

/** A source that loads through the screen's [ImageLoader]. */
class ImageLoaderRepository(private val loader: ImageLoader) : ImageRepository {
    override suspend fun fetchBitmap(url: String): Bitmap = loader.loadBitmap(url)

    override suspend fun loadBitmap(url: String): Bitmap = loader.loadBitmap(url)

    override suspend fun loadGif(url: String): GifDrawable =
        loader.loadDrawable(url) as? GifDrawable ?: throw IllegalArgumentException("not a gif: $url")
}

/** Gives the composables in [content] a [LocalImageRepository] over [loader]. */
@Composable
fun ProvideLocalImageRepository(loader: ImageLoader, content: @Composable () -> Unit) =
    CompositionLocalProvider(com.netflix.image.LocalImageRepository provides ImageLoaderRepository(loader), content = content)
