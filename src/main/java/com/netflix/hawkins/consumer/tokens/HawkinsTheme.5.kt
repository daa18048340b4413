package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Each entry only names a theme. The nested classes are grouped here by scope and hold no
 * per-entry values.
 */
enum class HawkinsTheme {
    Base,
    Eclipse,
    Debug;

    data class Chip(val colors: Colors, val dimensions: Dimensions, val typographies: Typographies) {
        /**
         * Base and selected chips each get their own disabled, pressed and ripple colors.
         */
        data class Colors(
            val border: Color,
            val borderDisabled: Color,
            val foreground: Color,
            val foregroundDisabled: Color,
            val foregroundSelected: Color,
            val foregroundSelectedDisabled: Color,
            val surface: Color,
            val surfaceDisabled: Color,
            val surfacePressed: Color,
            val surfaceRipple: Color,
            val surfaceSelected: Color,
            val surfaceSelectedDisabled: Color,
            val surfaceSelectedPressed: Color,
            val surfaceSelectedRipple: Color,
        )

        /**
         * Has a single borderRadius and also one radius per corner, for both regular and Small
         * sizes. Nothing here ties the corner values to the single one.
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderRadiusSmall: Dp,
            val borderWidth: Dp,
            val spaceBetweenAccessoryText: Dp,
            val spaceBottom: Dp,
            val spaceBottomSmall: Dp,
            val spaceHorizontal: Dp,
            val spaceHorizontalSmall: Dp,
            val spaceTop: Dp,
            val spaceTopSmall: Dp,
            val borderRadiusTopStart: Dp,
            val borderRadiusTopEnd: Dp,
            val borderRadiusBottomStart: Dp,
            val borderRadiusBottomEnd: Dp,
            val borderRadiusSmallTopStart: Dp,
            val borderRadiusSmallTopEnd: Dp,
            val borderRadiusSmallBottomStart: Dp,
            val borderRadiusSmallBottomEnd: Dp,
        )

        data class Typographies(val text: TextStyle, val textSmall: TextStyle)
    }

    /**
     * Data classes, so token sets compare by value.
     */
    data class Divider(val colors: Colors, val dimensions: Dimensions, val typographies: Typographies) {
        data class Colors(val borderHigh: Color, val borderLow: Color, val foreground: Color)

        data class Dimensions(val borderWidth: Dp, val spaceBetween: Dp)

        data class Typographies(val text: TextStyle)
    }

}
