/*
 * Holds the token sets of the single-line text input and the multi-line text area. Each is a data
 * class of colour and dimension groups, and the text area adds a typography group. Every field is
 * required, so a theme builds each set whole. As data classes, they compare field by field, and
 * copy gives a variant with some fields changed. The text area has no disabled border, label or
 * filled colours.
 */
package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Tokens of the text input, read as HawkinsTheme.Input. */
data class InputTheme(
    val colors: Colors,
    val dimensions: Dimensions,
) {
    /**
     * Border colours per validation state, focus and disabled; foreground colours for the label,
     * each message state and typed text, with disabled variants of label and typed text.
     */
    data class Colors(
        val border: Color,
        val borderError: Color,
        val borderWarning: Color,
        val borderSuccess: Color,
        val borderFocused: Color,
        val borderDisabled: Color,
        val foregroundLabel: Color,
        val foregroundMessageChecking: Color,
        val foregroundMessageError: Color,
        val foregroundMessageWarning: Color,
        val foregroundMessageSuccess: Color,
        val foregroundLabelDisabled: Color,
        val foregroundFilled: Color,
        val foregroundFilledDisabled: Color,
        val surface: Color,
    )

    /**
     * The last three are small versions of spaceVertical, spaceHorizontal and spaceVerticalFilled.
     */
    data class Dimensions(
        val borderRadius: Dp,
        val borderWidth: Dp,
        val spaceValidationTop: Dp,
        val spaceBetweenValidationIconMessage: Dp,
        val spaceValidationIconVertical: Dp,
        val spaceBetweenIconText: Dp,
        val spaceVertical: Dp,
        val spaceHorizontal: Dp,
        val spaceVerticalFilled: Dp,
        val spaceVerticalSmall: Dp,
        val spaceHorizontalSmall: Dp,
        val spaceVerticalFilledSmall: Dp,
    )
}

/**
 * Tokens of the multi-line text area, read as HawkinsTheme.InputTextArea. Its disabled colours
 * are not here: the input reads them from the disabled tokens.
 */
data class InputTextAreaTheme(
    val colors: Colors,
    val dimensions: Dimensions,
    val typographies: Typographies,
) {
    /**
     * Like the input's colours without the disabled ones, plus a description colour.
     */
    data class Colors(
        val border: Color,
        val borderError: Color,
        val borderWarning: Color,
        val borderSuccess: Color,
        val borderFocused: Color,
        val foregroundLabel: Color,
        val foregroundDescription: Color,
        val foregroundMessageChecking: Color,
        val foregroundMessageError: Color,
        val foregroundMessageWarning: Color,
        val foregroundMessageSuccess: Color,
        val foregroundFilled: Color,
        val surface: Color,
    )

    /**
     * The same nine spacings as the input's dimensions, without the small versions.
     */
    data class Dimensions(
        val borderRadius: Dp,
        val borderWidth: Dp,
        val spaceValidationTop: Dp,
        val spaceBetweenValidationIconMessage: Dp,
        val spaceValidationIconVertical: Dp,
        val spaceBetweenIconText: Dp,
        val spaceVertical: Dp,
        val spaceHorizontal: Dp,
        val spaceVerticalFilled: Dp,
    )

    /** Label while empty and while filled, message and typed text. */
    data class Typographies(
        val textLabel: TextStyle,
        val textLabelFilled: TextStyle,
        val textMessage: TextStyle,
        val textFilled: TextStyle,
    )
}
