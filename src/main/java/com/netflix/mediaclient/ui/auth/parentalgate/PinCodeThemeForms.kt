/*
 * Gives the PIN code boxes role names for the Hawkins input theme's colours, dimensions and
 * typographies, and for the validation's message, a colour token lookup, pad clearing and test
 * tags. Each accessor returns one theme property unchanged, so the boxes pick a colour or size by
 * role and this file decides which token fills it. The invoke operators return their receiver, so
 * colors() and dimensions() read the same object.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.InputPinCode

// The PIN code input theme and validation under the names the gate's digit boxes read them.

internal operator fun InputPinCode.Colors.invoke(): InputPinCode.Colors = this
/**
 * The five border colours cover the plain, focused, error, success and warning looks of a box;
 * these accessors only read them, and the caller picks one for the box's state.
 */
internal fun InputPinCode.Colors.defaultBorderColor(): Color = border
internal fun InputPinCode.Colors.focusedBorderColor(): Color = borderFocused
internal fun InputPinCode.Colors.errorBorderColor(): Color = borderError
internal fun InputPinCode.Colors.successBorderColor(): Color = borderSuccess
internal fun InputPinCode.Colors.warningBorderColor(): Color = borderWarning
/**
 * Entered digits use foreground, and a box that is not active uses the disabled foreground.
 */
internal fun InputPinCode.Colors.textColor(): Color = foreground
internal fun InputPinCode.Colors.inactiveTextColor(): Color = foregroundDisabled

internal operator fun InputPinCode.Dimensions.invoke(): InputPinCode.Dimensions = this
/**
 * Small and standard paddings come as separate horizontal and vertical values, so a box can be
 * narrower than it is tall.
 */
internal fun InputPinCode.Dimensions.smallHorizontalPadding(): Dp = spaceHorizontalSmall
internal fun InputPinCode.Dimensions.smallVerticalPadding(): Dp = spaceVerticalSmall
internal fun InputPinCode.Dimensions.standardHorizontalPadding(): Dp = spaceHorizontal
internal fun InputPinCode.Dimensions.standardVerticalPadding(): Dp = spaceVertical
internal fun InputPinCode.Dimensions.borderWidth(): Dp = borderWidth
internal fun InputPinCode.Dimensions.cornerRadius(): Dp = borderRadius

/**
 * The typographies hang off InputPinCode itself, not off Colors or Dimensions.
 */
internal fun InputPinCode.typography(): InputPinCode.Typographies = typographies
internal fun InputPinCode.Typographies.smallTextStyle(): TextStyle = textSmall
internal fun InputPinCode.Typographies.standardTextStyle(): TextStyle = text

/** The validation's message text. */
internal val HawkinsInputPinCodeValidation.message: String get() = value

/** A colour token's colour in the current theme. */
@androidx.compose.runtime.Composable
internal fun com.netflix.hawkins.consumer.tokens.TokenProvider.resolveColor(
    token: com.netflix.hawkins.consumer.tokens.ColorSource,
): Color = com.netflix.hawkins.consumer.tokens.compose.resolveColor(token)

/** Clears the pad's entry (through [reset]) and reports "" each time the controller is reset. */
internal suspend fun NumberPadClearController.clear(onValueChange: (String) -> Unit, current: String, reset: () -> Unit) {
    // collect suspends the calling coroutine and returns only when resetEvent completes or the
    // coroutine is cancelled, so this must be launched, not called inline.
    resetEvent.collect {
        // The pad's own entry is cleared first and the listener is told "" after, so each reset
        // clears both the shown digits and the caller's value.
        reset()
        onValueChange("")
    }
}

/** [modifier] with [tag] as its test tag. */
internal fun withTestTag(modifier: androidx.compose.ui.Modifier, tag: String): androidx.compose.ui.Modifier =
    com.netflix.mediaclient.util.TestTags.withTestTag(modifier, tag)
