/*
 * Loads a drawable for a url in a coroutine and draws it in one of three states: a placeholder
 * while loading, the image on success, and error content on failure. The loader comes from
 * LocalImageLoader, or is built for the activity found under the composition's context.
 * produceState restarts the load when the url or the loader changes, and a LaunchedEffect keyed on
 * the result reports each finished load.
 */
package com.netflix.image

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.netflix.imageloader.ImageLoader
import com.netflix.imageloader.LocalImageLoader
import kotlin.coroutines.cancellation.CancellationException

/**
 * Request options for [RemoteImage]; the defaults leave size and caching to the loader.
 */
class ImageOptions

object ImageDefaults {
    fun options(): ImageOptions = ImageOptions()
}

/**
 * Loads [url] through the provided [LocalImageLoader], or a Glide loader for the hosting activity,
 * and draws it. While loading [placeholder] shows; on failure [error] shows, over the painter from
 * [errorPainterContent] when one is given. [onSuccess] or [onError] is told once per finished load.
 */
@Composable
fun RemoteImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    options: ImageOptions = ImageDefaults.options(),
    placeholder: @Composable BoxScope.() -> Unit = {},
    error: @Composable BoxScope.(Throwable) -> Unit = {},
    errorPainterContent: (@Composable () -> Painter)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    onSuccess: () -> Unit = {},
    onError: (Throwable) -> Unit = {},
) {
    val provided = LocalImageLoader.current
    val context = LocalContext.current
    // remember keeps the loader across recompositions and rebuilds it only when the provided
    // loader or the context changes. It stays null when nothing is provided and no activity is
    // found.
    val loader = remember(provided, context) { provided ?: context.findActivity()?.let { ImageLoader.create(it) } }
    val result = produceState<Result<Drawable>?>(initialValue = null, url, loader) {
        // Going back to null first shows the placeholder, not the previous url's image, while the
        // new load runs.
        value = null
        // A CancellationException, thrown when a key changes or the state leaves composition, is
        // rethrown rather than stored as a failure, so it never reaches error or onError.
        value = runCatching {
            requireNotNull(url) { "url is null" }
            requireNotNull(loader) { "no image loader outside an activity" }.loadDrawable(url)
        }.onFailure { if (it is CancellationException) throw it }
    }.value
    // Each load starts from null, so every finished load changes the key and its callback runs
    // once. A null result calls nothing.
    LaunchedEffect(result) {
        result?.onSuccess { onSuccess() }?.onFailure(onError)
    }
    when {
        result == null -> Box(modifier) { placeholder() }
        result.isSuccess -> Image(
            painter = rememberDrawablePainter(result.getOrThrow()),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
        else -> Box(modifier) {
            // Drawn first, so the error content sits above it. matchParentSize takes the Box's
            // size without making the Box larger.
            errorPainterContent?.let {
                Image(it(), contentDescription, Modifier.matchParentSize(), alignment, contentScale, alpha, colorFilter)
            }
            error(result.exceptionOrNull()!!)
        }
    }
}

/**
 * The same loader under the name some screens use.
 */
object NetworkImages {
    @Composable
    fun NetworkImage(
        url: String?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Fit,
    ) = RemoteImage(url, contentDescription, modifier, contentScale = contentScale)
}

/**
 * Unwraps ContextWrapper layers until it reaches an Activity. An application context ends at a
 * base context that is neither, and gives null.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
