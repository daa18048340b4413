/*
 * Turns whichever of the three input theme variants a caller wraps into one shared set of
 * dimensions and colors, so input rendering code can read a single shape instead of branching on
 * the variant itself. A caller builds the subclass that matches its theme, then calls dimensions()
 * and, from composition, colors(). Both methods copy most values straight from the wrapped theme.
 * Where a variant's theme lacks a value, dimensions() falls back to a 0.dp default, and colors()
 * resolves a fixed token in TokenTheme.Mode.Default.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenTheme
import com.netflix.hawkins.consumer.tokens.color.borderDisabledToken
import com.netflix.hawkins.consumer.tokens.color.filledDisabledToken
import com.netflix.hawkins.consumer.tokens.color.foregroundCheckingToken
import com.netflix.hawkins.consumer.tokens.color.labelDisabledToken
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * Maps each Hawkins input variant's theme tokens onto a common set of input dimensions and
 * colors.
 */
internal sealed class InternalInputTheme {

  /**
   * Flattened spacing values for all variants. The last four fields default to 0.dp so that
   * variants without those values can leave them out. InputTextArea leaves all four at zero, Input
   * leaves only spaceBetweenRegion at zero, and InputPhoneNumber sets every field.
   */
  data class InternalInputDimensions(
    val borderRadius: Dp,
    val borderWidth: Dp,
    val spaceValidationTop: Dp,
    val spaceBetweenValidationIconMessage: Dp,
    val spaceValidationIconVertical: Dp,
    val spaceBetweenIconText: Dp,
    val spaceVertical: Dp,
    val spaceHorizontal: Dp,
    val spaceVerticalFilled: Dp,
    val spaceVerticalSmall: Dp = 0.dp,
    val spaceHorizontalSmall: Dp = 0.dp,
    val spaceVerticalFilledSmall: Dp = 0.dp,
    val spaceBetweenRegion: Dp = 0.dp,
  )

  /**
   * Flattened color values for all variants. Every field is required, so each branch of colors()
   * must supply all fifteen, either from its theme or from a resolved token.
   */
  data class InternalInputColors(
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
   * Not composable, so it can be called outside composition. For example,
   * InputTextArea(theme).dimensions().spaceVerticalSmall is 0.dp because that branch does not pass
   * it, while Input and InputPhoneNumber copy it from their theme.
   */
  fun dimensions(): InternalInputDimensions {
    /**
     * The when needs no else branch because the class is sealed. Adding a subclass makes this a
     * compile error until a branch for it is added here and in colors().
     */
    return when (this) {
      is Input ->
        InternalInputDimensions(
          borderRadius = theme.dimensions.borderRadius,
          borderWidth = theme.dimensions.borderWidth,
          spaceValidationTop = theme.dimensions.spaceValidationTop,
          spaceBetweenValidationIconMessage =
            theme.dimensions.spaceBetweenValidationIconMessage,
          spaceValidationIconVertical = theme.dimensions.spaceValidationIconVertical,
          spaceBetweenIconText = theme.dimensions.spaceBetweenIconText,
          spaceVertical = theme.dimensions.spaceVertical,
          spaceHorizontal = theme.dimensions.spaceHorizontal,
          spaceVerticalFilled = theme.dimensions.spaceVerticalFilled,
          spaceVerticalSmall = theme.dimensions.spaceVerticalSmall,
          spaceHorizontalSmall = theme.dimensions.spaceHorizontalSmall,
          spaceVerticalFilledSmall = theme.dimensions.spaceVerticalFilledSmall,
        )
      is InputPhoneNumber ->
        InternalInputDimensions(
          borderRadius = theme.dimensions.borderRadius,
          borderWidth = theme.dimensions.borderWidth,
          spaceValidationTop = theme.dimensions.spaceValidationTop,
          spaceBetweenValidationIconMessage =
            theme.dimensions.spaceBetweenValidationIconMessage,
          spaceValidationIconVertical = theme.dimensions.spaceValidationIconVertical,
          spaceBetweenIconText = theme.dimensions.spaceBetweenIconText,
          spaceVertical = theme.dimensions.spaceVertical,
          spaceHorizontal = theme.dimensions.spaceHorizontal,
          spaceVerticalFilled = theme.dimensions.spaceVerticalFilled,
          spaceVerticalSmall = theme.dimensions.spaceVerticalSmall,
          spaceHorizontalSmall = theme.dimensions.spaceHorizontalSmall,
          spaceVerticalFilledSmall = theme.dimensions.spaceVerticalFilledSmall,
          spaceBetweenRegion = theme.dimensions.spaceBetweenRegion,
        )
      is InputTextArea ->
        InternalInputDimensions(
          borderRadius = theme.dimensions.borderRadius,
          borderWidth = theme.dimensions.borderWidth,
          spaceValidationTop = theme.dimensions.spaceValidationTop,
          spaceBetweenValidationIconMessage =
            theme.dimensions.spaceBetweenValidationIconMessage,
          spaceValidationIconVertical = theme.dimensions.spaceValidationIconVertical,
          spaceBetweenIconText = theme.dimensions.spaceBetweenIconText,
          spaceVertical = theme.dimensions.spaceVertical,
          spaceHorizontal = theme.dimensions.spaceHorizontal,
          spaceVerticalFilled = theme.dimensions.spaceVerticalFilled,
        )
    }
  }

  @Composable
  fun colors(): InternalInputColors {
    // The branches differ only in the values they take from tokens. InputPhoneNumber takes
    // foregroundMessageChecking from the checking token. InputTextArea takes borderDisabled,
    // foregroundLabelDisabled and foregroundFilledDisabled from the disabled tokens. Each of these
    // is pinned to TokenTheme.Mode.Default, so it does not follow a mode the wrapped theme might
    // carry. All other fields, and all of Input's fields, are copied from the theme as they are.
    return when (this) {
      is Input ->
        InternalInputColors(
          border = theme.colors.border,
          borderError = theme.colors.borderError,
          borderWarning = theme.colors.borderWarning,
          borderSuccess = theme.colors.borderSuccess,
          borderFocused = theme.colors.borderFocused,
          borderDisabled = theme.colors.borderDisabled,
          foregroundLabel = theme.colors.foregroundLabel,
          foregroundMessageChecking = theme.colors.foregroundMessageChecking,
          foregroundMessageError = theme.colors.foregroundMessageError,
          foregroundMessageWarning = theme.colors.foregroundMessageWarning,
          foregroundMessageSuccess = theme.colors.foregroundMessageSuccess,
          foregroundLabelDisabled = theme.colors.foregroundLabelDisabled,
          foregroundFilled = theme.colors.foregroundFilled,
          foregroundFilledDisabled = theme.colors.foregroundFilledDisabled,
          surface = theme.colors.surface,
        )
      is InputPhoneNumber ->
        InternalInputColors(
          border = theme.colors.border,
          borderError = theme.colors.borderError,
          borderWarning = theme.colors.borderWarning,
          borderSuccess = theme.colors.borderSuccess,
          borderFocused = theme.colors.borderFocused,
          borderDisabled = theme.colors.borderDisabled,
          foregroundLabel = theme.colors.foregroundLabel,
          foregroundMessageChecking =
            resolveColor(foregroundCheckingToken(TokenTheme.Mode.Default)),
          foregroundMessageError = theme.colors.foregroundMessageError,
          foregroundMessageWarning = theme.colors.foregroundMessageWarning,
          foregroundMessageSuccess = theme.colors.foregroundMessageSuccess,
          foregroundLabelDisabled = theme.colors.foregroundLabelDisabled,
          foregroundFilled = theme.colors.foregroundFilled,
          foregroundFilledDisabled = theme.colors.foregroundFilledDisabled,
          surface = theme.colors.surface,
        )
      is InputTextArea ->
        InternalInputColors(
          border = theme.colors.border,
          borderError = theme.colors.borderError,
          borderWarning = theme.colors.borderWarning,
          borderSuccess = theme.colors.borderSuccess,
          borderFocused = theme.colors.borderFocused,
          borderDisabled = resolveColor(borderDisabledToken(TokenTheme.Mode.Default)),
          foregroundLabel = theme.colors.foregroundLabel,
          foregroundMessageChecking = theme.colors.foregroundMessageChecking,
          foregroundMessageError = theme.colors.foregroundMessageError,
          foregroundMessageWarning = theme.colors.foregroundMessageWarning,
          foregroundMessageSuccess = theme.colors.foregroundMessageSuccess,
          foregroundLabelDisabled = resolveColor(labelDisabledToken(TokenTheme.Mode.Default)),
          foregroundFilled = theme.colors.foregroundFilled,
          foregroundFilledDisabled = resolveColor(filledDisabledToken(TokenTheme.Mode.Default)),
          surface = theme.colors.surface,
        )
    }
  }

  /**
   * Wraps the plain input theme. It is the only variant whose fifteen colors all come from its
   * theme, and its dimensions leave spaceBetweenRegion at the 0.dp default.
   */
  data class Input(val theme: HawkinsTheme.Input) : InternalInputTheme()

  /**
   * Wraps the phone number theme. It is the only variant that supplies spaceBetweenRegion, and its
   * checking message color comes from a token.
   */
  data class InputPhoneNumber(val theme: HawkinsTheme.InputPhoneNumber) : InternalInputTheme()

  /**
   * Wraps the text area theme. It supplies only the nine dimensions without defaults, and three of
   * its disabled colors come from tokens.
   */
  data class InputTextArea(val theme: HawkinsTheme.InputTextArea) : InternalInputTheme()
}
