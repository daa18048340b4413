/*
 * Passes an ImageLoader down the composition: composables inside ProvideImageLoader read it from
 * LocalImageLoader, which is null where no provider encloses them.
 */
package com.netflix.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

val LocalImageLoader = staticCompositionLocalOf<ImageLoader?> { null }

@Composable
fun ProvideImageLoader(imageLoader: ImageLoader, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalImageLoader provides imageLoader, content = content)
}
