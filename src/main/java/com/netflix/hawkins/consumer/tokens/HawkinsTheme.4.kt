package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

enum class HawkinsTheme {
  Base,
  Eclipse,
  Debug;

  /**
   * Checkbox is a nested class, not inner, so it holds no reference to a theme constant; every
   * value comes from its constructor.
   */
  data class Checkbox(

        val colors: Checkbox.Colors,
        val dimensions: Checkbox.Dimensions,
        val typographies: Checkbox.Typographies,
    ) {

        /**
         * Equality covers all thirteen colors, so changing any one makes a different Colors value.
         */
        data class Colors(
            val border: Color,
            val borderDisabled: Color,
            val borderError: Color,

            val foreground: Color,
            val foregroundDescription: Color,
            val foregroundDescriptionDisabled: Color,
            val foregroundLabel: Color,
            val foregroundLabelDisabled: Color,
            val foregroundMessageError: Color,

            val surface: Color,
            val surfaceRipple: Color,
            val surfaceSelected: Color,
            val surfaceSelectedDisabled: Color
        )

        data class Typographies(
            val textLabel: TextStyle,
            val textMessage: TextStyle,
        )

        /**
         * Every size is in Dp, so it scales with screen density.
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenText: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceTextTop: Dp,
        )
    }

}
