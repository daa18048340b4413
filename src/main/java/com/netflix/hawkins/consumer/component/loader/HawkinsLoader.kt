/*
 * Picks the loader color from the theme according to the loader type and draws a Material circular
 * progress indicator in that color. In inspection mode, such as Compose previews, it draws a fixed
 * determinate arc. Otherwise it draws the animated indeterminate spinner.
 */
package com.netflix.hawkins.consumer.component.loader

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentThemes
import com.netflix.hawkins.consumer.tokens.compose.loader
import com.netflix.hawkins.modifier.hawkins

/**
 * API to provide all variants of Hawkins loaders
 * Defaults to [LoaderType.Brand]
 */
@Composable
fun HawkinsLoader(
    modifier: Modifier = Modifier,
    loaderTheme: HawkinsTheme.Loader = ComponentThemes.loader(),
    type: LoaderType = LoaderType.Brand,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {
    // The color is only recomputed when the loader type or theme changes
    val loaderColor = remember(type, loaderTheme) {
        // This when is an expression, so it must cover every LoaderType entry. Adding an entry
        // needs a branch here.
        when (type) {
            LoaderType.Brand -> loaderTheme.colors().brandColor()
            LoaderType.Standard -> loaderTheme.colors().standardColor()
        }
    }
    // Both branches take this one wrapped modifier, so the preview and runtime indicators get the
    // same modifier chain.
    val hawkinsModifier = modifier.hawkins()
    // A fixed progress of 0.75 fills three quarters of the circle. That gives inspection tools a
    // still frame instead of an endless animation.
    if (LocalInspectionMode.current) {
        // Passing the indeterminate track color keeps the empty quarter's color the same as the
        // running spinner's default track.
        CircularProgressIndicator(
            progress = { 0.75f },
            modifier = hawkinsModifier,
            color = loaderColor,
            strokeWidth = strokeWidth,
            trackColor = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        )
    } else {
        CircularProgressIndicator(
            modifier = hawkinsModifier,
            color = loaderColor,
            strokeWidth = strokeWidth,
        )
    }
}
