package com.netflix.mediaclient.ui.compose.contrib.modifier

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.netflix.hawkins.consumer.tokens.color.SurfaceContainerHigh
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * Adds a shimmer brush effect to the component.
 * Useful for simulating a loading state.
 *
 * @param durationMillis Duration of the animation in milliseconds. The longer this is, the slower
 * the animation will be.
 * @param widthOfShadowBrush Width of the shader in pixels. A wider brush causes a thicker runner.
 * @param angleOfAxisY Angle from left to right. The higher the angle is, the more the user needs
 * to scroll right/left to see the effect.
 * @param color The color of the shimmer effect. Must be different from the default background color
 * to be visible.
 */
@Composable
fun Modifier.shimmerBrush(
    widthOfShadowBrush: Int = 250,
    angleOfAxisY: Float = 270f,
    durationMillis: Int = 1500,
    color: Color = resolveColor(SurfaceContainerHigh),
): Modifier {
    // Keyed on color so the list is rebuilt only when the color changes. Alpha rises to the middle
    // stop and falls back, giving a brighter band in the center.
    val shimmerColors = remember(color) {
        listOf(
            color.copy(alpha = 0.2f),
            color.copy(alpha = 0.3f),
            color.copy(alpha = 0.4f),
            color.copy(alpha = 0.3f),
            color.copy(alpha = 0.2f)
        )
    }

    // Defines animation transition
    val transition = rememberInfiniteTransition(label = "Shimmer transition")

    // Defines animation transition float value
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = (durationMillis + widthOfShadowBrush).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing,
                delayMillis = 400
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "Shimmer loading animation"
    )

    // Defines brush
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(
            x = translateAnimation.value - widthOfShadowBrush,
            y = 0f
        ),
        end = Offset(
            x = translateAnimation.value,
            y = angleOfAxisY
        )
    )

    // With defaults the offset runs 0 to 1750 in 1500 ms after a 400 ms wait, so the band goes
    // from -250..0 to 1500..1750. The empty block never calls drawContent, so only the shimmer is
    // drawn.
    return background(brush).drawWithContent {}
}
