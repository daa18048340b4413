/*
 * Draws a debug outline on any composable: the modifier reads the current theme and, only under
 * the Debug theme, resolves the border color and adds a draw step that paints the content and then
 * a 2dp stroke on top. Under any other theme the receiver comes back unchanged.
 */
package com.netflix.hawkins.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.palette.DebugBorder
import com.netflix.hawkins.consumer.tokens.theme.LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.theme.resolveColor

/**
 * Outlines the content with a border while the Debug theme is active.
 */
@Composable
fun Modifier.hawkinsAdoption(): Modifier {
    var resultModifier = this
    if (LocalHawkinsTheme.current == HawkinsTheme.Debug) {
        val borderColor = resolveColor(DebugBorder)
        // Keyed on the color, so the same lambda is reused across recompositions until the color
        // changes.
        val onDraw = remember<ContentDrawScope.() -> Unit>(borderColor) {
            { drawBorder(borderColor) }
        }
        resultModifier = resultModifier.drawWithContent(onDraw)
    }
    return resultModifier
}


private fun ContentDrawScope.drawBorder(color: Color) {
    // Content is drawn first so the border stays on top of it.
    drawContent()
    // A stroke is centered on its path, so the rect is inset by half the width and shrunk by a
    // full width: at 2px density a 100px box gets a 4px stroke with the rect at 2..98, and the
    // stroke covers 0..100 inside the bounds.
    val strokeWidth = 2.dp.toPx()
    // draw border
    drawRect(
        color = color,
        topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
        size = size.copy(
            width = size.width - strokeWidth,
            height = size.height - strokeWidth
        ),
        style = Stroke(strokeWidth)
    )
}
