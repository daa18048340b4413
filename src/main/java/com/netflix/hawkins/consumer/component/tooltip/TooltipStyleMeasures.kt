package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.time.Duration

/*
 * The measures the tooltip popup, its container and its position provider read from a
 * [HawkinsTooltip.Style], under the names they use.
 */

/** The side of the anchor the tooltip takes. */
internal val HawkinsTooltip.Style.placement: HawkinsTooltip.Placement get() = position

internal val HawkinsTooltip.Style.containerColor: Color get() = color

internal val HawkinsTooltip.Style.horizontalPadding: Dp get() = contentHorizontalPadding

internal val HawkinsTooltip.Style.verticalPadding: Dp get() = contentVerticalPadding

/** Half the tip's base: the arrow is drawn this far either side of its centre. */
internal val HawkinsTooltip.Style.arrowWidth: Dp get() = tipWidth / 2

internal val HawkinsTooltip.Style.arrowHalfWidth: Dp get() = tipWidth / 2

/** How far the tip sticks out of the card. */
internal val HawkinsTooltip.Style.arrowHeight: Dp get() = tipHeight

/** Room between the anchor and the arrow's tip. */
internal val HawkinsTooltip.Style.anchorSpacing: Dp get() = TooltipAnchorSpacing

/** The arrow lies inside the padding on its own side, so the popup needs no further offset for it. */
internal val HawkinsTooltip.Style.arrowOffset: Dp get() = 0.dp

/** Time after which the tooltip hides itself, or null. */
internal val HawkinsTooltip.Style.hideDelay: Duration? get() = dismissAfterDuration

// The card is padded by the arrow's height on the side its arrow points out of, so the arrow is
// drawn inside the popup.
private fun HawkinsTooltip.Style.arrowPadding(vararg sides: HawkinsTooltip.Placement): Dp =
    if (placement in sides) arrowHeight else 0.dp

internal val HawkinsTooltip.Style.topPadding: Dp
    get() = arrowPadding(HawkinsTooltip.Placement.Bottom, HawkinsTooltip.Placement.BottomStart, HawkinsTooltip.Placement.BottomEnd)

internal val HawkinsTooltip.Style.bottomPadding: Dp
    get() = arrowPadding(HawkinsTooltip.Placement.Top, HawkinsTooltip.Placement.TopStart, HawkinsTooltip.Placement.TopEnd)

internal val HawkinsTooltip.Style.startPadding: Dp get() = arrowPadding(HawkinsTooltip.Placement.End)

internal val HawkinsTooltip.Style.endPadding: Dp get() = arrowPadding(HawkinsTooltip.Placement.Start)

/** Insets of the card within the popup, which the arrow's bias is measured between. */
internal val HawkinsTooltip.Style.topInset: Dp get() = topPadding

internal val HawkinsTooltip.Style.bottomInset: Dp get() = bottomPadding

internal val HawkinsTooltip.Style.startInset: Dp get() = startPadding

internal val HawkinsTooltip.Style.endInset: Dp get() = endPadding

/** The default style, remembered at the call site. */
@Composable
fun HawkinsTooltip.defaultStyle(): HawkinsTooltip.Style = rememberHawkinsTooltipStyle()

/**
 * The tooltip card for the room ([availableWidth], [availableHeight], in pixels, null while
 * unknown) and arrow bias the position provider reported.
 */
@Composable
internal fun TooltipContent(
    style: HawkinsTooltip.Style,
    modifier: Modifier,
    availableWidth: Int?,
    availableHeight: Int?,
    bias: Float,
    alpha: Float,
    content: @Composable BoxScope.() -> Unit,
) = HawkinsTooltipContainer(style, modifier, availableWidth, availableHeight, bias, alpha, content)

/** The room across the anchor's side, as the popup reads it. */
internal fun TooltipPositionProvider.Metrics.anchorX(): Int = availableWidth

internal fun TooltipPositionProvider.Metrics.anchorY(): Int = availableHeight

internal fun TooltipPositionProvider.Metrics.arrowPercent(): Float = bias
