/*
 * Default measures for a tooltip style: corner radius, tip size, content padding, placement below
 * the anchor and outer margin.
 */
package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Default measures of a tooltip's style. */
object HawkinsTooltipDefaults {
    fun defaultCornerRadius(): Dp = 8.dp

    /**
     * The style draws the arrow 6 dp either side of its centre.
     */
    fun defaultTipWidth(): Dp = 12.dp

    fun defaultTipHeight(): Dp = 8.dp

    fun defaultContentVerticalPadding(): Dp = 8.dp

    fun defaultContentHorizontalPadding(): Dp = 12.dp

    fun defaultPosition(): HawkinsTooltip.TooltipPosition = HawkinsTooltip.Placement.Bottom

    fun defaultMargin(): Dp = 16.dp
}
