/*
 * Loads images from an ImageRepository inside Compose and draws GIFs with caller-supplied loading
 * and error slots. Each loader uses produceState keyed on the URL. The state starts as null, goes
 * back to null when the URL changes, and then holds a Result with either the loaded value or the
 * exception thrown. GifImage maps that state to a loading slot, an Image or an error slot. In
 * inspection mode it skips loading and draws ImagePlaceholder instead.
 */
package com.netflix.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.color.SuccessColor
import com.netflix.hawkins.consumer.tokens.typography.LabelTypography

val previewImageRepository: ImageRepository = PreviewImageRepository()

@Composable
fun produceBitmapState(url: String?, source: ImageRepository) = produceState<Result<Bitmap>?>(key1 = url, initialValue = null) {
    // produceState keeps its state across key changes, so resetting here shows the loading state
    // for a new URL instead of the previous URL's result.
    value = null
    // runCatching turns a null url and any repository exception into a failed Result instead of
    // letting the exception escape the producer.
    value = runCatching {
        requireNotNull(url) { "url is null" }
        source.loadBitmap(url)
    }
}

/**
 * Follows the same reset-then-load flow as produceBitmapState but calls fetchBitmap instead of
 * loadBitmap.
 */
@Composable
fun produceBitmapStateCompat(url: String?, source: ImageRepository) = produceState<Result<Bitmap>?>(key1 = url, initialValue = null) {
    value = null
    value = runCatching {
        requireNotNull(url) { "url is null" }
        source.fetchBitmap(url)
    }
}

// Shown in inspection mode instead of loading the image: a green frame with crossed diagonals and an optional label.
@Composable
private fun ImagePlaceholder(
    modifier: Modifier = Modifier,
    label: String? = null
) {
    Box(modifier) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // A stroke is centred on its path, so the shapes are inset by half the width and
            // shrunk by the full width to stay inside the canvas. On a 100x60 canvas the rectangle
            // spans 1 to 99 across and 1 to 59 down.
            val strokeWidth = 2f
            val strokeHalf = strokeWidth / 2f
            val width = size.width
            val height = size.height
            drawOval(
                Color.Green,
                topLeft = Offset(strokeHalf, strokeHalf),
                size = Size(width - strokeWidth, height - strokeWidth),
                style = Stroke(width = strokeWidth)
            )
            drawRect(
                Color.Green,
                topLeft = Offset(strokeHalf, strokeHalf),
                size = Size(width - strokeWidth, height - strokeWidth),
                style = Stroke(strokeWidth)
            )

            drawLine(
                Color.Green,
                start = Offset(0f, 0f),
                end = Offset(width, height),
                strokeWidth = strokeWidth
            )
            drawLine(
                Color.Green,
                start = Offset(0f, height),
                end = Offset(width, 0f),
                strokeWidth = strokeWidth
            )
        }
        if (label != null) {
            Text(
                label,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                color = SuccessColor,
                typography = LabelTypography,
                textAlign = TextAlign.Center
            )
        }

    }
}

@Composable
fun GifImage(
    url: String?,
    label: String?,
    modifier: Modifier = Modifier,
    source: ImageRepository = if (LocalInspectionMode.current) {
        previewImageRepository
    } else {
        // Outside inspection mode a missing LocalImageRepository throws IllegalArgumentException when
        // this default is evaluated.
        requireNotNull(LocalImageRepository.current) { "imageRepository is required if you're not using `ProvideLocalImageRepository`" }
    },
    loading: @Composable BoxScope.() -> Unit = {},
    onLoaded: () -> Unit = {},
    error: @Composable BoxScope.(Throwable) -> Unit = {},
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = "$label\n$url",
) {
    if (LocalInspectionMode.current) {
        // The placeholder text is contentDescription, which by default is label and url joined by
        // a newline. A null label or url is printed as the text null.
        ImagePlaceholder(modifier, contentDescription)
        // Returning here means no produceState is started and the repository is never called in
        // preview.
        return
    }
    // Uses the same keyed reset-then-load pattern as produceBitmapState, with loadGif as the
    // loader.
    val drawableState = produceState<Result<Drawable>?>(key1 = url, initialValue = null) {
        value = null
        value = runCatching {
            requireNotNull(url) { "url is null" }
            source.loadGif(url)
        }
    }

    when (val result = drawableState.value) {
        // A null value means no result exists yet for the current url, either at first composition
        // or right after the url changed.
        null -> {
            Box(modifier = modifier) {
                loading()
            }
        }
        else -> {
            result
                .onSuccess {
                    // Wraps the loaded drawable in a remembered Painter that Image can draw.
                    val gifPainter = rememberDrawablePainter(drawable = it)
                    Image(
                            painter = gifPainter,
                        contentDescription = label,
                        contentScale = contentScale,
                        modifier = modifier,
                        alignment = alignment,
                        alpha = alpha,
                        colorFilter = colorFilter,
                    )
                    // Called during composition of the success branch, so it runs again on every
                    // recomposition while the result stays successful.
                    onLoaded()
                }
                .onFailure {
                    Box(modifier = modifier) {
                        // The error slot receives the captured exception, including the
                        // IllegalArgumentException raised for a null url.
                        error(it)
                    }
                }
        }
    }
}
