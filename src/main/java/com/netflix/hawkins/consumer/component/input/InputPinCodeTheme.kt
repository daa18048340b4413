/*
 * Gives the PIN code input's theme slots role names, plus the message of a validation. Each
 * extension property returns one InputPinCode token unchanged, with no computation. The dimension
 * and typography tokens come in standard and small pairs, alongside the Small and Standard box
 * sizes.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.InputPinCode

/** Size of the PIN code digit boxes. */
enum class HawkinsInputPinCodeSize {
    Small,
    Standard,
}

/** The message the validation shows under the digits; blank for none. */
val HawkinsInputPinCodeValidation.message: String get() = value

// The PIN code input reads its theme slots under these names.

val InputPinCode.Colors.activeBorder: Color get() = borderFocused
/**
 * Each validation state has its own border and message colour; activeBorder above is the focused
 * border.
 */
val InputPinCode.Colors.successBorder: Color get() = borderSuccess
val InputPinCode.Colors.errorBorder: Color get() = borderError
val InputPinCode.Colors.warningBorder: Color get() = borderWarning
val InputPinCode.Colors.description: Color get() = foregroundDescription
val InputPinCode.Colors.successMessage: Color get() = foregroundMessageSuccess
val InputPinCode.Colors.errorMessage: Color get() = foregroundMessageError
val InputPinCode.Colors.warningMessage: Color get() = foregroundMessageWarning
val InputPinCode.Colors.text: Color get() = foreground
val InputPinCode.Colors.disabledText: Color get() = foregroundDisabled

/**
 * verticalSpacing is the gap above the validation message, not a general vertical padding.
 */
val InputPinCode.Dimensions.verticalSpacing: Dp get() = spaceValidationTop
val InputPinCode.Dimensions.digitSpacing: Dp get() = spaceBetweenItems
val InputPinCode.Dimensions.standardHorizontalPadding: Dp get() = spaceHorizontal
val InputPinCode.Dimensions.standardVerticalPadding: Dp get() = spaceVertical
val InputPinCode.Dimensions.smallHorizontalPadding: Dp get() = spaceHorizontalSmall
val InputPinCode.Dimensions.smallVerticalPadding: Dp get() = spaceVerticalSmall
val InputPinCode.Dimensions.cornerRadius: Dp get() = borderRadius

/**
 * Renames the plural typographies slot so callers can write typography.standard, typography.small
 * and typography.message.
 */
val InputPinCode.typography: InputPinCode.Typographies get() = typographies
val InputPinCode.Typographies.standard: TextStyle get() = text
val InputPinCode.Typographies.small: TextStyle get() = textSmall
val InputPinCode.Typographies.message: TextStyle get() = textMessage
