/*
 * Builds an outline that is the shape's rounded-rectangle bounds minus one circle near the
 * top-left corner, so a clipped avatar leaves a round gap for a badge. Every size is given in Dp
 * and turned into pixels on each call using the supplied density.
 */
package com.netflix.games.social.ui.components.avatar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Rounded rectangle with a circle cut out of it; the circle's top-left corner sits at
 * ([circleOffset], [circleOffset]).
 */
internal open class BadgeCutoutShape(
    private val cornerRadius: Dp,
    private val circleRadius: Dp,
    private val circleOffset: Dp
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val  pixelsRadius = with(density) { cornerRadius.toPx() }
        val rectOutline = Path().apply {
            addRoundRect(RoundRect(size.toRect(), pixelsRadius, pixelsRadius))
        }
        // This is twice the radius, which is the diameter, and it is used as the oval's width and
        // height: a radius of 11.5dp gives a 23dp circle.
        val pixelsCircleRadius =  with(density) { circleRadius.toPx() } * 2
        val pixelsCircleOffset =  with(density) { circleOffset.toPx() }
        val circleOutline = Path().apply {
            // A negative offset puts part of the circle's box outside the shape. At -5.8dp with a
            // 23dp diameter it spans -5.8dp to 17.2dp, so the circle cuts only into the corner.
            addOval(Rect(Offset(pixelsCircleOffset, pixelsCircleOffset), Size(pixelsCircleRadius, pixelsCircleRadius)))
        }
        // Difference keeps the rectangle minus the circle, and a generic outline is needed because
        // the result is neither a plain rect nor a round rect.
        return Outline.Generic(Path.combine(PathOperation.Difference, rectOutline, circleOutline))
    }
}
