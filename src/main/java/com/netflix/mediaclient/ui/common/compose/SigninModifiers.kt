package com.netflix.mediaclient.ui.common.compose

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.drawWithContent

/** Fades the content out over the given fractions of its width at the start and end. */
fun Modifier.horizontalFadingEdge(start: Float, end: Float): Modifier =
    fadingEdge { Brush.horizontalGradient(*fadeStops(start, end)) }

/** Fades the content out over the given fractions of its height at the top and bottom. */
fun Modifier.verticalFadingEdge(top: Float, bottom: Float): Modifier =
    fadingEdge { Brush.verticalGradient(*fadeStops(top, bottom)) }

private fun fadeStops(start: Float, end: Float): Array<Pair<Float, Color>> = arrayOf(
    0f to if (start > 0f) Color.Transparent else Color.Black,
    start to Color.Black,
    1f - end to Color.Black,
    1f to if (end > 0f) Color.Transparent else Color.Black,
)

private fun Modifier.fadingEdge(brush: () -> Brush): Modifier =
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            drawRect(brush = brush(), blendMode = BlendMode.DstIn)
        }

/** Calls [onImpression] once, when the content is first shown. */
fun Modifier.impression(onImpression: () -> Unit): Modifier = composed {
    LaunchedEffect(Unit) { onImpression() }
    this
}
