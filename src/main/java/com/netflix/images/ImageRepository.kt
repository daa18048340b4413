package com.netflix.images

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.netflix.image.LocalMetricSource
import com.netflix.image.MetricSource
import com.netflix.image.defaultMetricSource
import com.netflix.image.fetchMetric
import com.netflix.image.produceMetric
import com.netflix.imageloader.ImageLoader

// The image source of com.netflix.image under the names the player card uses.

/** Where a composable's bitmaps come from; null until [ProvideLocalImageRepository] gives one. */
val LocalImageRepository get() = LocalMetricSource

/** The source previews use; previews draw no remote image. */
fun previewImageRepository(): MetricSource = defaultMetricSource

/** The bitmap at [url] from [repository]: null while it loads, then the result. */
@Composable
fun produceBitmapState(url: String?, repository: MetricSource): State<Result<Bitmap>?> = produceMetric(url, repository)

/** As [produceBitmapState], for API levels below 31. */
@Composable
fun produceBitmapStateCompat(url: String?, repository: MetricSource): State<Result<Bitmap>?> = fetchMetric(url, repository)

/** A source that loads through the screen's [ImageLoader]. */
class ImageLoaderRepository(private val loader: ImageLoader) : MetricSource {
    override suspend fun fetchBitmap(url: String): Bitmap = loader.loadBitmap(url)

    override suspend fun loadBitmap(url: String): Bitmap = loader.loadBitmap(url)

    override suspend fun loadGif(url: String): GifDrawable =
        loader.loadDrawable(url) as? GifDrawable ?: throw IllegalArgumentException("not a gif: $url")
}

/** Gives the composables in [content] a [LocalImageRepository] over [loader]. */
@Composable
fun ProvideLocalImageRepository(loader: ImageLoader, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalMetricSource provides ImageLoaderRepository(loader), content = content)
