/*
 * Places a tooltip popup beside its anchor for the chosen Placement and keeps it inside the window
 * margins. It also reports layout figures back to the caller. calculatePosition maps the placement
 * and layout direction to one of four side routines. The above and below routines take a logical
 * alignment, which alignedX and sideX resolve into physical left and right coordinates. Each
 * routine computes the offset, the room left for the tip and the tip rectangle clipped to the
 * margins. It then uses pivot to find where the anchor's center falls along the tip, and passes
 * that as bias through the callback before returning the offset.
 */
package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltip.Placement
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltip.Style
import kotlin.math.roundToInt

/**
 * The callback runs synchronously inside calculatePosition and receives a new MetaData every time
 * the popup is positioned, so anything it does happens during popup positioning.
 */
internal class TooltipPositionProvider(
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    private val style: Style,
    private val callback: (metaData: MetaData) -> Unit,
) : PopupPositionProvider {
    /**
     * availableWidth and availableHeight are pixels of room in the direction the tip opens and can
     * be zero or negative near an edge. bias is a 0..1 fraction locating the anchor's center
     * within the tip's inset area: from the start edge for above and below placements, and from
     * the top for side placements.
     */
    data class MetaData(
        val availableWidth: Int,
        val availableHeight: Int,
        val bias: Float,
    )

    /** The metadata under the name the popup reads it by. */
    typealias Metrics = MetaData

    /**
     * Logical alignment along the anchor's edge; alignedX and sideX turn START and END into left
     * or right according to layout direction.
     */
    private enum class Alignment { START, CENTER, END }

    /**
     * Converts with the density given at construction, so every pixel value in this provider
     * belongs to that one density.
     */
    private fun Dp.toPx() = with(density) { toPx() }

    /**
     * Insets are converted to whole pixels once, at construction, with fractions truncated.
     */
    private val topInset =
        with(style) {
            topInset.toPx().toInt()
        }
    private val bottomInset =
        with(style) {
            bottomInset.toPx().toInt()
        }
    /**
     * Holds the physical left inset: in right-to-left layouts the style's end inset sits on the
     * left, so start and end are swapped here and in endInset. pivot measures in left-to-right
     * screen coordinates and depends on this swap.
     */
    private val startInset =
        with(style) {
            when (layoutDirection) {
                LayoutDirection.Ltr -> startInset.toPx().toInt()
                else -> endInset.toPx().toInt()
            }
        }
    private val endInset =
        with(style) {
            when (layoutDirection) {
                LayoutDirection.Ltr -> endInset.toPx().toInt()
                else -> startInset.toPx().toInt()
            }
        }

    /**
     * minEdge is the smallest top coordinate allowed for above and side placements, while
     * edgeMargin keeps tips away from the other window edges.
     */
    private val minEdge = 36.dp.toPx().toInt()
    private val edgeMargin = 8.dp.toPx().toInt()

    private fun positionBelow(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
        alignment: Alignment,
    ): IntOffset {
        val x = anchorBounds.alignedX(layoutDirection, popupContentSize, windowSize, alignment)
        // The lower bound is capped at windowSize.height - edgeMargin, because coerceIn throws on
        // an empty range.
        val y =
            (anchorBounds.bottom + style.anchorSpacing.toPx() + style.arrowOffset.toPx().toInt())
                .roundToInt()
                .coerceIn(minOf(anchorBounds.bottom, windowSize.height - edgeMargin), windowSize.height - edgeMargin)

        val availableWidth = anchorBounds.sideX(windowSize, layoutDirection, alignment)
        // Height from the anchor's bottom to the bottom margin, less the arrow offset.
        val availableHeight =
            windowSize.height -
                anchorBounds.bottom -
                edgeMargin -
                style.arrowOffset.toPx().toInt()

        // The rectangle is clipped to the margins so pivot measures only the part of the tip that
        // lies inside them.
        val tipArea =
            IntRect(
                x,
                y,
                (x + popupContentSize.width).coerceAtMost(windowSize.width - edgeMargin),
                (y + popupContentSize.height).coerceAtMost(windowSize.height - edgeMargin),
            )

        val pivot = anchorBounds.pivot(tipArea)

        // pivot gives a left-to-right fraction; in right-to-left layouts it is mirrored so that
        // bias counts from the start edge.
        var bias = pivot.pivotFractionX
        if (layoutDirection != LayoutDirection.Ltr) {
            bias = 1 - bias
        }
        callback(MetaData(availableWidth, availableHeight, bias))

        return IntOffset(x, y)
    }

    private fun positionRight(
        anchorBounds: IntRect,
        windowSize: IntSize,
        popupContentSize: IntSize,
    ): IntOffset {
        // The tip's left edge lies past the anchor's right edge by the spacing plus the arrow
        // offset. When the anchor is near the right edge, the clamp pulls the tip back over the
        // anchor.
        val xMin =
            (anchorBounds.right + style.anchorSpacing.toPx().toInt() + style.arrowOffset.toPx().toInt())
                .coerceIn(edgeMargin, windowSize.width - edgeMargin)
        val xMax = windowSize.width - edgeMargin
        val y = anchorBounds.alignedY(popupContentSize, windowSize)
        val x = xMin.coerceIn(xMin, xMax)

        // Room from the tip's left edge to the right margin; it is zero when the clamp hit its
        // upper bound.
        val availableWidth = xMax - xMin
        // A side tip is centered vertically rather than opening up or down, so it gets the whole
        // height between minEdge and the bottom margin.
        val availableHeight = windowSize.height - (minEdge + edgeMargin)

        val tipArea =
            IntRect(
                x,
                y,
                (x + popupContentSize.width).coerceAtMost(xMax),
                (y + popupContentSize.height).coerceAtMost(windowSize.height - edgeMargin),
            )

        val pivot = anchorBounds.pivot(tipArea)
        // Side tips report a vertical fraction measured from the top, with no mirroring for layout
        // direction.
        val bias = pivot.pivotFractionY
        callback(MetaData(availableWidth, availableHeight, bias))

        return IntOffset(x, y)
    }

    private fun positionAbove(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
        alignment: Alignment,
    ): IntOffset {
        val x = anchorBounds.alignedX(layoutDirection, popupContentSize, windowSize, alignment)
        // The upper bound is kept at least minEdge, because coerceIn throws on an empty range. A tip too tall for the space
        // above is pinned at minEdge and overlaps the anchor.
        val y =
            (anchorBounds.top - style.anchorSpacing.toPx().toInt() - popupContentSize.height - style.arrowOffset.toPx().toInt())
                .coerceIn(minEdge, maxOf(minEdge, anchorBounds.top))

        val availableWidth = anchorBounds.sideX(windowSize, layoutDirection, alignment)
        // Height between the anchor's top and minEdge, less the arrow offset; it goes negative
        // when the anchor sits close to the top.
        val availableHeight = anchorBounds.top - minEdge - style.arrowOffset.toPx().toInt()

        // The bottom is capped at the anchor's top rather than at the window margin. A pinned tip
        // that overlaps the anchor is therefore measured only above it.
        val tipArea =
            IntRect(
                x,
                y,
                (x + popupContentSize.width).coerceAtMost(windowSize.width - edgeMargin),
                (y + popupContentSize.height).coerceAtMost(anchorBounds.top),
            )

        val pivot = anchorBounds.pivot(tipArea)
        var bias = pivot.pivotFractionX

        if (layoutDirection != LayoutDirection.Ltr) {
            bias = 1 - bias
        }
        callback(MetaData(availableWidth, availableHeight, bias))

        return IntOffset(x, y)
    }

    private fun positionLeft(
        anchorBounds: IntRect,
        windowSize: IntSize,
        popupContentSize: IntSize,
    ): IntOffset {
        // xMax is the tip's right edge: the anchor's left edge less the spacing and the arrow
        // offset, kept inside the margins.
        val xMax =
            (anchorBounds.left - style.anchorSpacing.toPx().toInt() - style.arrowOffset.toPx().toInt())
                .coerceIn(edgeMargin, windowSize.width - edgeMargin)

        // A tip wider than the room left of the anchor is pinned at edgeMargin and runs past xMax
        // over the anchor. For example, with edgeMargin 8, xMax 108 and width 200, x is -92 and is
        // raised to 8.
        val x = (xMax - popupContentSize.width).coerceIn(edgeMargin, xMax)
        val y = anchorBounds.alignedY(popupContentSize, windowSize)

        // Room between the left margin and the tip's right edge.
        val availableWidth = xMax - edgeMargin
        val availableHeight = windowSize.height - (minEdge + edgeMargin)

        val tipArea =
            IntRect(
                x,
                y,
                (x + popupContentSize.width).coerceAtMost(xMax),
                (y + popupContentSize.height).coerceAtMost(windowSize.height - edgeMargin),
            )

        val pivot = anchorBounds.pivot(tipArea)
        val bias = pivot.pivotFractionY
        callback(MetaData(availableWidth, availableHeight, bias))

        return IntOffset(x, y)
    }

    private fun IntRect.alignedY(
        popupContentSize: IntSize,
        windowSize: IntSize,
    ): Int {
        // The arrow terms cancel: centeredY - s/2 - (p - s)/2 equals centeredY - p/2, so the tip
        // is centered on the anchor. With top 200, height 40 and tip height 100, this gives 220 -
        // 50 = 170.
        val centeredY = top + (height.toDouble() * .5)
        val spreadHeight = (style.arrowHalfWidth * 2) + style.arrowHeight
        // The clamp bounds only the tip's top edge, so a tall tip can still run past the bottom
        // margin.
        return (centeredY - spreadHeight.toPx() / 2 - (popupContentSize.height - spreadHeight.toPx()) * .5)
            .roundToInt()
            .coerceIn(minEdge, windowSize.height - edgeMargin)
    }

    /**
     * START aligns to the anchor's start edge and END to its end edge. Only the left edge is
     * clamped, so a wide popup can still pass the right margin.
     */
    private fun IntRect.alignedX(
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
        windowSize: IntSize,
        alignment: Alignment,
    ): Int {
        // Both CENTER branches give the same value, because right - width/2 equals left + width/2.
        // For example, left 100, width 40 and popup width 200 give 120 - 100 = 20.
        // popupContentSize.width / 2 is integer division, so an odd width loses half a pixel.
        val x =
            when (alignment) {
                Alignment.CENTER -> {
                    when (layoutDirection) {
                        LayoutDirection.Ltr ->
                            (left + (width.toDouble() * .5) - popupContentSize.width / 2)
                                .roundToInt()
                        else ->
                            (right - (width.toDouble() * .5) - popupContentSize.width / 2)
                                .roundToInt()
                    }
                }
                Alignment.START -> {
                    // In right-to-left the start edge is the anchor's right, so the tip's right
                    // edge is aligned to it.
                    if (layoutDirection == LayoutDirection.Ltr) left else right - popupContentSize.width
                }
                Alignment.END -> {
                    if (layoutDirection == LayoutDirection.Ltr) right - popupContentSize.width else left
                }
            }

        return x.coerceIn(edgeMargin, windowSize.width - edgeMargin)
    }

    // Fraction of the tip's inset area at which the anchor's center lies, per axis.
    private fun IntRect.pivot(other: IntRect): TransformOrigin {
        // Insets are removed from the tip's width before dividing. A tip lying wholly left of the
        // anchor yields 1, and one lying wholly right yields 0.
        val x =
            if (other.left < right) { // Tip starts before the anchor ends.
                if (other.right <= left) { // Tip lies entirely left of the anchor.
                    1.0f
                } else if (other.width == 0) {
                    0.0f
                } else {
                    // When the anchor starts inside the tip, its center is used. A tip 20..220
                    // with insets of 10 leaves an inner area 30..210; an anchor at 100..140 gives
                    // (120 - 30) / 180 = 0.5.
                    if (left > other.left) {
                        (right - width * 0.5 - (other.left + startInset)).toFloat() / (other.width - (startInset + endInset))
                    } else {
                        // Otherwise the midpoint of the overlap between the anchor and the inner
                        // area is used, halved with integer division. An anchor at 0..60 against
                        // an inner area 30..210 gives (30 + 60) / 2 - 30 = 15, and 15 / 180 ≈
                        // 0.08.
                        val innerLeft = other.left + startInset
                        val innerRight = other.right - endInset
                        ((maxOf(left, innerLeft) + minOf(right, innerRight)) / 2 - innerLeft).toFloat() /
                            (other.width - (startInset + endInset))
                    }
                }
            } else { // Tip lies entirely right of the anchor.
                0.0f
            }

        val y =
            if (other.top < bottom) {
                if (other.bottom <= top) {
                    1.0f
                } else if (other.height == 0) {
                    0.0f
                } else if (other.height <= this.height) {
                    0.5f
                } else {
                    // The same two cases as the horizontal axis, using top and bottom insets; the
                    // anchor's center is floored at zero.
                    if (top > other.top) {
                        ((bottom - height * 0.5).coerceAtLeast(0.0) - (other.top + topInset)).toFloat() /
                            (other.height - (topInset + bottomInset))
                    } else {
                        val innerTop = other.top + topInset
                        val innerBottom = other.bottom - bottomInset
                        ((maxOf(top, innerTop) + minOf(bottom, innerBottom)) / 2 - innerTop).toFloat() /
                            (other.height - (topInset + bottomInset))
                    }
                }
            } else {
                0.0f
            }

        // Values beyond the inner area, on either side, are clamped into 0..1.
        return TransformOrigin(pivotFractionX = x.coerceIn(0f, 1f), pivotFractionY = y.coerceIn(0f, 1f))
    }

    private fun IntRect.sideX(
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        alignment: Alignment,
    ): Int {
        return when (alignment) {
            // CENTER offers the full width between the two margins.
            Alignment.CENTER -> windowSize.width - (edgeMargin shl 1) // size * 2
            // In left-to-right, START gives the room from the anchor's left edge to the right
            // margin. For example, window width 400, edgeMargin 8 and left 100 give 292.
            Alignment.START ->
                if (layoutDirection == LayoutDirection.Ltr) {
                    (windowSize.width - edgeMargin) - left
                } else {
                    // In right-to-left the tip grows leftward from the anchor's right edge, so the
                    // room is that edge less the left margin.
                    right - edgeMargin
                }
            Alignment.END ->
                if (layoutDirection == LayoutDirection.Ltr) {
                    right - edgeMargin
                } else {
                    (windowSize.width - edgeMargin) - left
                }
        }
    }

    /**
     * The insets used by pivot were resolved with the constructor's layout direction, while the
     * routines use the direction passed here. If the two differ, the insets land on the wrong
     * sides.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset =
        when (style.placement) {
            // Start is logical: it maps to the left of the anchor in left-to-right layouts and to
            // the right otherwise. End at the bottom of this expression mirrors it.
            Placement.Start -> {
                when (layoutDirection) {
                    LayoutDirection.Ltr -> positionLeft(anchorBounds, windowSize, popupContentSize)
                    else -> positionRight(anchorBounds, windowSize, popupContentSize)
                }
            }
            Placement.TopStart -> {
                positionAbove(
                    anchorBounds,
                    windowSize,
                    layoutDirection,
                    popupContentSize,
                    Alignment.START,
                )
            }
            Placement.TopEnd -> {
                positionAbove(
                    anchorBounds,
                    windowSize,
                    layoutDirection,
                    popupContentSize,
                    Alignment.END,
                )
            }
            Placement.Top -> {
                positionAbove(
                    anchorBounds,
                    windowSize,
                    layoutDirection,
                    popupContentSize,
                    Alignment.CENTER,
                )
            }
            Placement.BottomStart -> {
                positionBelow(
                    anchorBounds,
                    windowSize,
                    layoutDirection,
                    popupContentSize,
                    Alignment.START,
                )
            }
            Placement.BottomEnd -> {
                positionBelow(
                    anchorBounds,
                    windowSize,
                    layoutDirection,
                    popupContentSize,
                    Alignment.END,
                )
            }
            Placement.Bottom ->
                positionBelow(
                    anchorBounds,
                    windowSize,
                    layoutDirection,
                    popupContentSize,
                    Alignment.CENTER,
                )
            Placement.End -> {
                when (layoutDirection) {
                    LayoutDirection.Ltr -> positionRight(anchorBounds, windowSize, popupContentSize)
                    else -> positionLeft(anchorBounds, windowSize, popupContentSize)
                }
            }
        }
}
