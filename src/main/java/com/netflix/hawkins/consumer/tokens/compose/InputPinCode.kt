/*
 * Builds the token bundle for the PIN code input in Compose. inputPinCode puts together an
 * InputPinCode from three groups: colors, dimensions and typographies. Each group comes from its
 * own composable factory, whose parameter defaults resolve named design tokens. These defaults are
 * evaluated during composition, so the resolve calls run in the composable context of whoever
 * calls the factory. Callers can replace a whole group. Through the public color factory, they can
 * also override single colors and keep the rest of the defaults.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.InputPinCode
import com.netflix.hawkins.consumer.tokens.color.BorderAttentionError
import com.netflix.hawkins.consumer.tokens.color.BorderAttentionSuccess
import com.netflix.hawkins.consumer.tokens.color.BorderAttentionWarning
import com.netflix.hawkins.consumer.tokens.color.BorderUiSecondaryActive
import com.netflix.hawkins.consumer.tokens.color.BorderUiTertiaryDisabled
import com.netflix.hawkins.consumer.tokens.color.BorderUiTertiaryNormal
import com.netflix.hawkins.consumer.tokens.color.ForegroundAttentionError
import com.netflix.hawkins.consumer.tokens.color.ForegroundAttentionSuccess
import com.netflix.hawkins.consumer.tokens.color.ForegroundAttentionWarning
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiSecondaryNormal
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiTertiaryDisabled
import com.netflix.hawkins.consumer.tokens.color.SurfaceUiSelectedOverlay
import com.netflix.hawkins.consumer.tokens.color.SurfaceUiTertiaryDisabled
import com.netflix.hawkins.consumer.tokens.color.SurfaceUiTertiaryNormal
import com.netflix.hawkins.consumer.tokens.dimension.Dimension1
import com.netflix.hawkins.consumer.tokens.dimension.Dimension10
import com.netflix.hawkins.consumer.tokens.dimension.Dimension16
import com.netflix.hawkins.consumer.tokens.dimension.Dimension20
import com.netflix.hawkins.consumer.tokens.dimension.Dimension24
import com.netflix.hawkins.consumer.tokens.dimension.Dimension3
import com.netflix.hawkins.consumer.tokens.dimension.Dimension4
import com.netflix.hawkins.consumer.tokens.dimension.Dimension6
import com.netflix.hawkins.consumer.tokens.dimension.Dimension8
import com.netflix.hawkins.consumer.tokens.dimension.DimensionVerticalSmall
import com.netflix.hawkins.consumer.tokens.typography.P1
import com.netflix.hawkins.consumer.tokens.typography.P2
import com.netflix.hawkins.consumer.tokens.typography.P4

/**
 * Kotlin evaluates a default only when its argument is omitted. Passing colors, dimensions or
 * typographies therefore skips the matching factory call and its token lookups. The theme is
 * forwarded to each default factory, and the resulting InputPinCode holds the three groups exactly
 * as received.
 */
@Composable
fun inputPinCode(
    theme: ComposeTokens,
    colors: InputPinCode.Colors = inputPinCodeColors(theme = theme),
    dimensions: InputPinCode.Dimensions = inputPinCodeDimensions(theme = theme),
    typographies: InputPinCode.Typographies = inputPinCodeTypographies(theme = theme),
) = InputPinCode(
    colors = colors,
    dimensions = dimensions,
    typographies = typographies,
)

/**
 * Because this factory is private, outside callers cannot change a single spacing. To change
 * spacing they must build a complete InputPinCode.Dimensions and pass it to inputPinCode. Each
 * default resolves one dimension token to Dp, mostly numbered tokens, while spaceVerticalSmall
 * comes from DimensionVerticalSmall instead. Arguments map one-to-one, by name, onto the
 * constructor fields.
 */
@Composable
private fun inputPinCodeDimensions(
    theme: ComposeTokens,
    borderRadius: Dp = resolveDimension(Dimension8),
    borderWidth: Dp = resolveDimension(Dimension1),
    spaceBetweenItems: Dp = resolveDimension(Dimension16),
    spaceDescriptionTop: Dp = resolveDimension(Dimension6),
    spaceHorizontal: Dp = resolveDimension(Dimension20),
    spaceHorizontalSmall: Dp = resolveDimension(Dimension10),
    spaceValidationIconVertical: Dp = resolveDimension(Dimension3),
    spaceValidationTop: Dp = resolveDimension(Dimension4),
    spaceVertical: Dp = resolveDimension(Dimension24),
    spaceVerticalSmall: Dp = resolveDimension(DimensionVerticalSmall),
) = InputPinCode.Dimensions(
    borderRadius = borderRadius,
    borderWidth = borderWidth,
    spaceBetweenItems = spaceBetweenItems,
    spaceDescriptionTop = spaceDescriptionTop,
    spaceHorizontal = spaceHorizontal,
    spaceHorizontalSmall = spaceHorizontalSmall,
    spaceValidationIconVertical = spaceValidationIconVertical,
    spaceValidationTop = spaceValidationTop,
    spaceVertical = spaceVertical,
    spaceVerticalSmall = spaceVerticalSmall,
)

/**
 * Private like the dimensions factory, so typography overrides from outside go through a full
 * InputPinCode.Typographies. The three text roles map to paragraph styles: text to P1, textMessage
 * to P2 and textSmall to P4.
 */
@Composable
private fun inputPinCodeTypographies(
    theme: ComposeTokens,
    text: TextStyle = resolveTextStyle(P1),
    textMessage: TextStyle = resolveTextStyle(P2),
    textSmall: TextStyle = resolveTextStyle(P4),
) = InputPinCode.Typographies(
    text = text,
    textMessage = textMessage,
    textSmall = textSmall,
)

/**
 * Public, so a caller can change only borderError, for example, and keep the other fourteen
 * resolved defaults, then pass the result as colors to inputPinCode. Borders and message
 * foregrounds come in error, success and warning variants, each resolved from the matching
 * attention token. The normal, focused, disabled and description colors use UI tokens, and
 * surfaceRipple uses the selected-overlay surface token.
 */
@Composable
fun inputPinCodeColors(
    theme: ComposeTokens,
    border: Color = resolveColor(BorderUiTertiaryNormal),
    borderDisabled: Color = resolveColor(BorderUiTertiaryDisabled),
    borderError: Color = resolveColor(BorderAttentionError),
    borderFocused: Color = resolveColor(BorderUiSecondaryActive),
    borderSuccess: Color = resolveColor(BorderAttentionSuccess),
    borderWarning: Color = resolveColor(BorderAttentionWarning),
    foreground: Color = resolveColor(ForegroundUiPrimaryNormal),
    foregroundDescription: Color = resolveColor(ForegroundUiSecondaryNormal),
    foregroundDisabled: Color = resolveColor(ForegroundUiTertiaryDisabled),
    foregroundMessageError: Color = resolveColor(ForegroundAttentionError),
    foregroundMessageSuccess: Color = resolveColor(ForegroundAttentionSuccess),
    foregroundMessageWarning: Color = resolveColor(ForegroundAttentionWarning),
    surface: Color = resolveColor(SurfaceUiTertiaryNormal),
    surfaceDisabled: Color = resolveColor(SurfaceUiTertiaryDisabled),
    surfaceRipple: Color = resolveColor(SurfaceUiSelectedOverlay),
) = InputPinCode.Colors(
    border = border,
    borderDisabled = borderDisabled,
    borderError = borderError,
    borderFocused = borderFocused,
    borderSuccess = borderSuccess,
    borderWarning = borderWarning,
    foreground = foreground,
    foregroundDescription = foregroundDescription,
    foregroundDisabled = foregroundDisabled,
    foregroundMessageError = foregroundMessageError,
    foregroundMessageSuccess = foregroundMessageSuccess,
    foregroundMessageWarning = foregroundMessageWarning,
    surface = surface,
    surfaceDisabled = surfaceDisabled,
    surfaceRipple = surfaceRipple,
)
