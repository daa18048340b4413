/*
 * Draws a tooltip as a Compose Card whose rounded body comes from the Card shape, while a
 * background modifier with a GenericShape fills only a triangular arrow built by drawArrow. The
 * container converts pixel limits to dp and sets a minimum size so the arrow fits beside the
 * rounded corners. It then applies the style's outer padding before the arrow background, so the
 * arrow is drawn past the card's edge into that padding. drawArrow picks an edge from the
 * placement and layout direction and passes it to one of four helpers, each adding three path
 * points that are filled as a triangle.
 */
package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.max

/**
 * Implementation of the Hawkins tooltip UI shared between tooltip variants: a card with an arrow
 * pointing towards the anchor, constrained to the availableWidth and availableHeight.
 */
@Composable
internal fun HawkinsTooltipContainer(
    style: HawkinsTooltip.Style,
    modifier: Modifier = Modifier,
    availableWidth: Int? = null,
    availableHeight: Int? = null,
    bias: Float = 0.5f,
    alpha: Float = 1f,
    content: @Composable BoxScope.() -> Unit
) {
    val currentDensity = LocalDensity.current
    // Smallest length along the edge that carries the arrow: both corner radii plus the larger
    // arrow dimension. For example, cornerRadius 8.dp with arrowWidth 6.dp and arrowHeight 10.dp
    // gives 26.dp.
    val arrowOffsetWidth =
        style.cornerRadius * 2 + max(style.arrowWidth, style.arrowHeight)

    // Limits arrive in pixels; null leaves the bound as Dp.Unspecified, so sizeIn imposes no
    // maximum on that axis.
    val maxWidth = availableWidth?.let { with(currentDensity) { availableWidth.toDp() } } ?: Dp.Unspecified
    val maxHeight = availableHeight?.let { with(currentDensity) { availableHeight.toDp() } } ?: Dp.Unspecified
    val themeModifier = when (style.placement) {
        // Side placements put the arrow on a vertical edge, so the minimum applies to height
        // instead of width.
        HawkinsTooltip.Placement.Start, HawkinsTooltip.Placement.End -> {
            modifier.sizeIn(
                minHeight = arrowOffsetWidth,
                maxWidth = maxWidth,
                maxHeight = maxHeight,
            )
        }

        // Top and bottom placements get a minimum width so the arrow fits beside the rounded corners.
        HawkinsTooltip.Placement.Bottom,
        HawkinsTooltip.Placement.Top,
        HawkinsTooltip.Placement.TopStart,
        HawkinsTooltip.Placement.TopEnd,
        HawkinsTooltip.Placement.BottomStart,
        HawkinsTooltip.Placement.BottomEnd -> modifier.sizeIn(
            minWidth = arrowOffsetWidth,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
        )
    }.padding(
        start = style.startPadding,
        top = style.topPadding,
        end = style.endPadding,
        bottom = style.bottomPadding,
    )

    val shapeDensity = LocalDensity.current
    // This background paints only the arrow. The size handed to the shape lambda is the area
    // inside the outer padding, and the triangle's tip lies outside that area.
    val resultTooltipModifier = themeModifier
        .background(
            color = style.containerColor.copy(alpha = alpha),
            shape = GenericShape { size, direction ->
                drawArrow(shapeDensity, style, bias, this, size, direction)
            })
        .alpha(alpha)

    // The Card draws the rounded body in the same containerColor as the arrow, so the two read as
    // one shape.
    Card(
        modifier = resultTooltipModifier,
        shape = RoundedCornerShape(style.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = style.containerColor),
    ) {
        // Explicit Box for the Card so we can respect the content's alignment
        Box(
            modifier = Modifier.padding(
                horizontal = style.horizontalPadding,
                vertical = style.verticalPadding
            ),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

private fun drawArrow(
    density: Density,
    style: HawkinsTooltip.Style,
    bias: Float,
    builder: Path,
    size: Size,
    direction: LayoutDirection,
) {
    // arrowWidth acts as the half-width of the triangle's base, so the base spans twice arrowWidth
    // in pixels; arrowHeight is the distance from the base to the tip.
    val arrowSize = Size(
        width = with(density) { style.arrowWidth.toPx() },
        height = with(density) { style.arrowHeight.toPx() }
    )

    // The placement names the tooltip's side of the anchor, so the arrow goes on the opposite
    // edge. Start and End swap edges in RTL.
    when (style.placement) {
        HawkinsTooltip.Placement.Start -> {
            if (direction == LayoutDirection.Ltr) {
                rightArrow(builder, arrowSize, size, bias)
            } else {
                leftArrow(builder, arrowSize, size, bias)
            }
        }

        HawkinsTooltip.Placement.End -> {
            if (direction == LayoutDirection.Ltr) {
                leftArrow(builder, arrowSize, size, bias)
            } else {
                rightArrow(builder, arrowSize, size, bias)
            }
        }

        HawkinsTooltip.Placement.Top, HawkinsTooltip.Placement.TopStart, HawkinsTooltip.Placement.TopEnd -> {
            // bias places the tip along the width and is mirrored in RTL: a width of 200px with
            // bias 0.25 puts it at x 50 in LTR and x 150 in RTL.
            bottomArrow(
                builder,
                arrowSize,
                x = if (direction == LayoutDirection.Rtl) size.width * (1.0f - bias) else size.width * bias,
                y = size.height
            )
        }

        HawkinsTooltip.Placement.Bottom, HawkinsTooltip.Placement.BottomStart, HawkinsTooltip.Placement.BottomEnd -> {
            val arrowX = if (direction == LayoutDirection.Rtl) size.width * (1.0f - bias) else size.width * bias
            topArrow(
                builder,
                arrowSize,
                x = arrowX
            )
        }
    }
}

/**
 * The tip sits left of x 0, at height times bias. For example, height 100, bias 0.5, arrowWidth
 * 12px and arrowHeight 8px give the points (0,38), (-8,50), (0,62). The path is left open, and
 * filling closes it back to the first point.
 */
private fun leftArrow(builder: Path, arrowSize: Size, size: Size, bias: Float) {
    val x: Float = 0f
    val y: Float = size.height * bias
    with(builder) {
        moveTo(x, y - arrowSize.width)
        lineTo(x - arrowSize.height, y)
        lineTo(x, y + arrowSize.width)
    }
}

/**
 * Mirror of leftArrow on the right edge, with the tip at the width plus arrowHeight.
 */
private fun rightArrow(builder: Path, arrowSize: Size, size: Size, bias: Float) {
    val x: Float = size.width
    val y: Float = size.height * bias
    with(builder) {
        moveTo(x, y - arrowSize.width)
        lineTo(x + arrowSize.height, y)
        lineTo(x, y + arrowSize.width)
    }
}

/**
 * The tip points up to a negative y, above the top edge of the shape.
 */
private fun topArrow(builder: Path, arrowSize: Size, x: Float) {
    val y: Float = 0f
    with(builder) {
        moveTo(x - arrowSize.width, y)
        lineTo(x, y - arrowSize.height)
        lineTo(x + arrowSize.width, y)
    }
}

/**
 * y is the shape's height, so the tip hangs below the bottom edge.
 */
private fun bottomArrow(builder: Path, arrowSize: Size, x: Float, y: Float) {
    with(builder) {
        moveTo(x - arrowSize.width, y)
        lineTo(x, y + arrowSize.height)
        lineTo(x + arrowSize.width, y)
    }
}
