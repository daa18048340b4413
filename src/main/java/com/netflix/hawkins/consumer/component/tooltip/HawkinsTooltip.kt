package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.color.colorToken
import com.netflix.hawkins.consumer.tokens.theme.LocalAppearance
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import kotlin.time.Duration

/**
 * Hawkins tooltip component: its style and the positions it can take.
 */
public object HawkinsTooltip {

    /**
     * This section lists all the style properties for [HawkinsTooltip], with defaults taken from [HawkinsTooltipDefaults].
     *
     * @property [color] color of [HawkinsTooltip], resolved for the given appearance
     * @property [appearance] appearance the style was created with
     * @property [cornerRadius] corner radius for [HawkinsTooltip]
     * @property [tipWidth] width for [HawkinsTooltip] tip
     * @property [tipHeight] height for [HawkinsTooltip] tip
     * @property [contentVerticalPadding] content vertical padding for [HawkinsTooltip]
     * @property [contentHorizontalPadding] content horizontal padding for [HawkinsTooltip]
     * @property [margin] margin for [HawkinsTooltip]
     * @property [position] position of [HawkinsTooltip]
     * @property [dismissAfterDuration] time after which the [HawkinsTooltip] should be auto dismissed, or null
     * @property [extraDp1] extra dimension for [HawkinsTooltip]
     * @property [extraDp2] extra dimension for [HawkinsTooltip]
     * @property [extraDp3] extra dimension for [HawkinsTooltip]
     * @property [extraDp4] extra dimension for [HawkinsTooltip]
     *
     * @param appearance [Appearance] of the component
     * @param [cornerRadius] corner radius
     * @param [tipWidth] width of tip
     * @param [tipHeight] height of tip
     * @param [contentVerticalPadding] vertical padding of content
     * @param [contentHorizontalPadding] horizontal padding of content
     * @param [position] position of tooltip
     * @param [margin] margin of tooltip
     */
    public class Style(
        appearance: Appearance,
        cornerRadius: Dp = HawkinsTooltipDefaults.defaultCornerRadius(),
        tipWidth: Dp = HawkinsTooltipDefaults.defaultTipWidth(),
        tipHeight: Dp = HawkinsTooltipDefaults.defaultTipHeight(),
        contentVerticalPadding: Dp = HawkinsTooltipDefaults.defaultContentVerticalPadding(),
        contentHorizontalPadding: Dp = HawkinsTooltipDefaults.defaultContentHorizontalPadding(),
        position: TooltipPosition = HawkinsTooltipDefaults.defaultPosition(),
        margin: Dp = HawkinsTooltipDefaults.defaultMargin(),
        dismissAfterDuration: Duration? = null,
        extraDp1: Dp = 0.dp,
        extraDp2: Dp = 0.dp,
        extraDp3: Dp = 0.dp,
        extraDp4: Dp = 0.dp,
    ) {
        /**
         * Resolved once, from the appearance passed to the constructor. Later writes to appearance
         * do not change this value.
         */
        public val color: Color by mutableStateOf(resolveColor(colorToken(ColorTokens.Tooltip.Background), appearance))
        /**
         * Each of these is a val with no setter, so its value never changes after construction.
         */
        public val cornerRadius: Dp by mutableStateOf(cornerRadius)
        public val tipWidth: Dp by mutableStateOf(tipWidth)
        public val tipHeight: Dp by mutableStateOf(tipHeight)
        public val contentVerticalPadding: Dp by mutableStateOf(contentVerticalPadding)
        public val contentHorizontalPadding: Dp by mutableStateOf(contentHorizontalPadding)
        public val margin: Dp by mutableStateOf(margin)
        public val position: TooltipPosition by mutableStateOf(position)
        public val dismissAfterDuration: Duration? by mutableStateOf(dismissAfterDuration)
        public val extraDp1: Dp by mutableStateOf(extraDp1)
        public val extraDp2: Dp by mutableStateOf(extraDp2)
        public val extraDp3: Dp by mutableStateOf(extraDp3)
        public val extraDp4: Dp by mutableStateOf(extraDp4)

        /**
         * The only property callers can write. The other properties are read-only delegates, fixed
         * at construction, though their reads still go through snapshot state.
         */
        public val appearance: MutableState<Appearance> = mutableStateOf(appearance)
    }

    /** Remembers the default style for [HawkinsTooltip], created with the appearance current at first composition. */
    @Composable
    public fun rememberHawkinsTooltipStyle(): Style {
        // Read here rather than inside remember so that the composition local is read during
        // composition. Because remember has no keys, later changes to LocalAppearance do not
        // rebuild the style. Each call site keeps the one it first created.
        val appearance = LocalAppearance.current
        val defaultStyle = remember {
            // The extraDp values are left at their 0.dp defaults. dismissAfterDuration is null, so
            // this default style never auto-dismisses.
            Style(
                appearance = appearance,
                cornerRadius = HawkinsTooltipDefaults.defaultCornerRadius(),
                tipWidth = HawkinsTooltipDefaults.defaultTipWidth(),
                tipHeight = HawkinsTooltipDefaults.defaultTipHeight(),
                contentVerticalPadding = HawkinsTooltipDefaults.defaultContentVerticalPadding(),
                contentHorizontalPadding = HawkinsTooltipDefaults.defaultContentHorizontalPadding(),
                position = HawkinsTooltipDefaults.defaultPosition(),
                margin = HawkinsTooltipDefaults.defaultMargin(),
                dismissAfterDuration = null,
            )
        }

        return defaultStyle
    }

    /** The positions under the name the style uses. */
    public typealias TooltipPosition = Placement

    /**
     * Sealed class representing the possible positions of a [HawkinsTooltip].
     */
    public sealed class Placement {
        /**
         * Each position is a singleton object, so `when` over TooltipPosition can be exhaustive
         * without an else branch, and comparison is by identity.
         */
        public object Top : TooltipPosition()
        public object Bottom : TooltipPosition()
        public object Start : TooltipPosition()
        public object End : TooltipPosition()
        public object TopStart : TooltipPosition()
        public object TopEnd : TooltipPosition()
        public object BottomStart : TooltipPosition()
        public object BottomEnd : TooltipPosition()

        /** The position a popup takes unless its style says otherwise. */
        public typealias Default = Bottom

        /**
         * Gives the bare object name, such as "TopStart". orEmpty turns a null simpleName into an
         * empty string, so this never returns null.
         */
        override fun toString(): String {
            return this::class.simpleName.orEmpty()
        }
    }
}
