/*
 * Holds an input field's colours and picks one for the field's state. Each composable reader wraps
 * its choice in rememberUpdatedState, so a caller holding the returned State sees the new colour
 * after recomposition. Focus changes only the border colour.
 */
package com.netflix.hawkins.foundation.colors

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Colours of an input field. Each reader picks the colour for the field's state: disabled first,
 * then error, then (for the border) focus.
 */
@Immutable
class InputColors(
    private val border: Color,
    private val borderFocused: Color,
    private val borderDisabled: Color,
    private val borderError: Color,
    private val label: Color,
    private val labelDisabled: Color,
    private val message: Color,
    private val messageError: Color,
    private val text: Color,
    private val textDisabled: Color,
    val container: Color,
) {
    /**
     * Disabled takes precedence over error, and error over focus. A disabled field in error shows
     * borderDisabled, and a focused field in error shows borderError.
     */
    @Composable
    fun borderColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
        val focused by interactionSource.collectIsFocusedAsState()
        return rememberUpdatedState(
            when {
                !enabled -> borderDisabled
                isError -> borderError
                focused -> borderFocused
                else -> border
            }
        )
    }

    /**
     * In error the label takes the message error colour, as the indicator does. When disabled,
     * both use labelDisabled.
     */
    @Composable
    fun labelColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        rememberUpdatedState(if (!enabled) labelDisabled else if (isError) messageError else label)

    /** Colour of the validation message and of the icons beside the field. */
    @Composable
    fun indicatorColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        rememberUpdatedState(if (!enabled) labelDisabled else if (isError) messageError else message)

    @Composable
    fun iconColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        indicatorColor(enabled, isError, interactionSource)

    /**
     * This reader is not composable and returns a plain Color, so BaseTextField uses it directly
     * for the text style and the cursor.
     */
    fun textColor(enabled: Boolean): Color = if (enabled) text else textDisabled
}
