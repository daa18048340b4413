/*
 * Each function here forwards to RemoteImage in this package, renaming its parameters to the names
 * its callers use. Only NetworkImage passes success and error callbacks. The others leave
 * RemoteImage's defaults for options, error content, alignment, alpha and color filter, and only
 * some of them expose a placeholder.
 */
package com.netflix.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

// The remote image under the names and parameter spellings the screens call it by.

@Composable
fun UrlImage(
    model: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: @Composable BoxScope.() -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) = RemoteImage(model, contentDescription, modifier, placeholder = placeholder, contentScale = contentScale)

@Composable
fun AsyncImage(
    model: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: @Composable BoxScope.() -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) = RemoteImage(model, contentDescription, modifier, placeholder = placeholder, contentScale = contentScale)

/**
 * The url goes in as url. The placeholder shows while the load runs, and on failure the Box stays
 * empty because no error content is passed.
 */
@Composable
fun Image(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: @Composable BoxScope.() -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) = RemoteImage(url, contentDescription, modifier, placeholder = placeholder, contentScale = contentScale)

/**
 * The only wrapper in this file that forwards onSuccess and onError, which RemoteImage calls once
 * per finished load. Here contentDescription may be left out and defaults to null.
 */
@Composable
fun NetworkImage(
    imageModel: String?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    placeholder: @Composable BoxScope.() -> Unit = {},
    onSuccess: () -> Unit = {},
    onError: (Throwable) -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) = RemoteImage(
    imageModel, contentDescription, modifier,
    placeholder = placeholder, contentScale = contentScale, onSuccess = onSuccess, onError = onError,
)

/** A remote icon, such as the games logo. */
@Composable
fun NetflixIcon(
    icon: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = RemoteImage(icon, contentDescription, modifier, contentScale = contentScale)

/** A remote logo, drawn from its url. */
@Composable
fun Logo(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = RemoteImage(url, contentDescription, modifier, contentScale = contentScale)

object RemoteImages {
    // Inside this object, the bare name RemoteImage would resolve to this member and call itself.
    // The call therefore names the top-level function by its full package path, passing imageLabel
    // as the placeholder and imageScaleType as the contentScale.
    @Composable
    fun RemoteImage(
        url: String?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        imageLabel: @Composable BoxScope.() -> Unit = {},
        imageScaleType: ContentScale = ContentScale.Fit,
    ) = com.netflix.image.RemoteImage(url, contentDescription, modifier, placeholder = imageLabel, contentScale = imageScaleType)
}

/**
 * Shares its simple name with com.netflix.imageloader.ImageLoader, and a file that imports that
 * one by name gets it instead of this object, as RemoteImage.kt does.
 */
object ImageLoader {
    @Composable
    fun default(
        url: String?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        placeholder: @Composable BoxScope.() -> Unit = {},
        contentScale: ContentScale = ContentScale.Fit,
    ) = RemoteImage(url, contentDescription, modifier, placeholder = placeholder, contentScale = contentScale)
}
