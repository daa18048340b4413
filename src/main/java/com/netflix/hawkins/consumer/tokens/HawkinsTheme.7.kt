package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The Hawkins theme variants.
 * It also holds the token groups of the themed components.
 */
enum class HawkinsTheme {

    /**
     * Reordering these entries changes each one's ordinal and the order of entries().
     */
    Base,
    Eclipse,
    Debug,
    /**
     * The semicolon ends the entry list; Kotlin requires it here because the enum body goes on to
     * declare nested types.
     */
    ;


        /**
        * Token definition for the InputPinCode component
        * */
        data class InputPinCode(
            val colors: Colors,
            val dimensions: Dimensions,
            val typographies: Typographies,
        ) {

            /**
             * As data classes, token sets with equal values compare equal, and one theme can
             * derive another with copy().
             */
            data class Colors(
                val border : Color,
                val borderDisabled : Color,
                val borderError : Color,
                val borderFocused : Color,
                val borderSuccess : Color,
                val borderWarning : Color,
                val foreground : Color,
                val foregroundDescription : Color,
                val foregroundDisabled : Color,
                val foregroundMessageError : Color,
                val foregroundMessageSuccess : Color,
                val foregroundMessageWarning : Color,
                val surface : Color,
                val surfaceDisabled : Color,
                val surfaceRipple : Color,
            )

            /**
             * All sizes are Dp, so they scale with screen density.
             */
            data class Dimensions(
                val borderRadius : Dp,
                val borderWidth : Dp,
                val spaceBetweenItems : Dp,
                val spaceDescriptionTop : Dp,
                val spaceHorizontal : Dp,
                val spaceHorizontalSmall : Dp,
                val spaceValidationIconVertical : Dp,
                val spaceValidationTop : Dp,
                val spaceVertical : Dp,
                val spaceVerticalSmall : Dp,
            )

            data class Typographies(
                val text : TextStyle,
                val textMessage : TextStyle,
                val textSmall : TextStyle,
            )

        }

}
