/*
 * Builds the button theme from design tokens: button assembles a ButtonTheme out of a colors set,
 * a dimensions set and a typographies set, and fills any set the caller leaves out by calling
 * buttonColors, buttonDimensions or buttonTypographies. Each of those reads one token per entry
 * through readColor, readDimension or readTextStyle and packs the results into the matching
 * ButtonTheme holder. Every function is @Composable, so all of this runs inside composition.
 * Nothing here keeps the results between calls, so each call that relies on defaults reads the
 * tokens again. buttonColors is public so a caller can replace single colors and still take the
 * rest from tokens.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.ButtonTheme
import com.netflix.hawkins.consumer.tokens.color.borderSupplementalDisabledToken
import com.netflix.hawkins.consumer.tokens.color.borderSupplementalPressedToken
import com.netflix.hawkins.consumer.tokens.color.borderSupplementalToken
import com.netflix.hawkins.consumer.tokens.color.foregroundBrandDisabledToken
import com.netflix.hawkins.consumer.tokens.color.foregroundBrandToken
import com.netflix.hawkins.consumer.tokens.color.foregroundPrimaryDisabledToken
import com.netflix.hawkins.consumer.tokens.color.foregroundPrimaryToken
import com.netflix.hawkins.consumer.tokens.color.foregroundSecondaryDisabledToken
import com.netflix.hawkins.consumer.tokens.color.foregroundSecondaryToken
import com.netflix.hawkins.consumer.tokens.color.foregroundSupplementalDisabledToken
import com.netflix.hawkins.consumer.tokens.color.foregroundSupplementalToken
import com.netflix.hawkins.consumer.tokens.color.foregroundTertiaryDisabledToken
import com.netflix.hawkins.consumer.tokens.color.foregroundTertiaryToken
import com.netflix.hawkins.consumer.tokens.color.surfaceBrandDisabledToken
import com.netflix.hawkins.consumer.tokens.color.surfaceBrandPressedToken
import com.netflix.hawkins.consumer.tokens.color.surfaceBrandRippleToken
import com.netflix.hawkins.consumer.tokens.color.surfaceBrandToken
import com.netflix.hawkins.consumer.tokens.color.surfacePrimaryDisabledToken
import com.netflix.hawkins.consumer.tokens.color.surfacePrimaryPressedToken
import com.netflix.hawkins.consumer.tokens.color.surfacePrimaryRippleToken
import com.netflix.hawkins.consumer.tokens.color.surfacePrimaryToken
import com.netflix.hawkins.consumer.tokens.color.surfaceSecondaryDisabledToken
import com.netflix.hawkins.consumer.tokens.color.surfaceSecondaryPressedToken
import com.netflix.hawkins.consumer.tokens.color.surfaceSecondaryRippleToken
import com.netflix.hawkins.consumer.tokens.color.surfaceSecondaryToken
import com.netflix.hawkins.consumer.tokens.color.surfaceSupplementalDisabledToken
import com.netflix.hawkins.consumer.tokens.color.surfaceSupplementalPressedToken
import com.netflix.hawkins.consumer.tokens.color.surfaceSupplementalRippleToken
import com.netflix.hawkins.consumer.tokens.color.surfaceSupplementalToken
import com.netflix.hawkins.consumer.tokens.color.surfaceTertiaryPressedToken
import com.netflix.hawkins.consumer.tokens.color.surfaceTertiaryRippleToken
import com.netflix.hawkins.consumer.tokens.color.surfaceTertiaryToken
import com.netflix.hawkins.consumer.tokens.dimension.borderRadiusToken
import com.netflix.hawkins.consumer.tokens.dimension.borderWidthToken
import com.netflix.hawkins.consumer.tokens.dimension.spaceBetweenIconTextToken
import com.netflix.hawkins.consumer.tokens.dimension.spaceBottomLargeToken
import com.netflix.hawkins.consumer.tokens.dimension.spaceBottomSmallToken
import com.netflix.hawkins.consumer.tokens.dimension.spaceBottomToken
import com.netflix.hawkins.consumer.tokens.dimension.spaceHorizontalLargeToken
import com.netflix.hawkins.consumer.tokens.dimension.spaceHorizontalSmallToken
import com.netflix.hawkins.consumer.tokens.dimension.spaceHorizontalToken
import com.netflix.hawkins.consumer.tokens.dimension.spaceTopLargeToken
import com.netflix.hawkins.consumer.tokens.dimension.spaceTopSmallToken
import com.netflix.hawkins.consumer.tokens.dimension.spaceTopToken
import com.netflix.hawkins.consumer.tokens.typography.textLargeToken
import com.netflix.hawkins.consumer.tokens.typography.textSmallToken
import com.netflix.hawkins.consumer.tokens.typography.textToken

/**
 * Kotlin evaluates a default only when its argument is left out, in the order colors, dimensions,
 * typographies, so passing all three skips every token read in this file. Example: button(tokens,
 * colors = myColors) reads only the twelve dimension tokens and the three text style tokens. The
 * dimensions and typographies builders are private, so outside this file the only options are
 * these defaults or a ButtonTheme.Dimensions or ButtonTheme.Typographies built by the caller.
 */
@Composable
fun button(
		tokens: TokenSource,
		colors: ButtonTheme.Colors = buttonColors(tokens),
		dimensions: ButtonTheme.Dimensions = buttonDimensions(tokens),
		typographies: ButtonTheme.Typographies = buttonTypographies(tokens)
) = ButtonTheme(colors, dimensions, typographies)

/**
 * Passes twelve readDimension results by position, so their order must match the parameter order
 * of ButtonTheme.Dimensions. Two lines swapped here would still compile wherever both slots take
 * the same type, and would hand one spacing to the other slot. The order is radius, border width,
 * icon-text gap, then bottom, horizontal and top spacing, each as default, large, small.
 */
@Composable
private inline fun buttonDimensions(
		tokens: TokenSource) = ButtonTheme.Dimensions(
	readDimension(borderRadiusToken),
	readDimension(borderWidthToken),
	readDimension(spaceBetweenIconTextToken),
	readDimension(spaceBottomToken),
	readDimension(spaceBottomLargeToken),
	readDimension(spaceBottomSmallToken),
	readDimension(spaceHorizontalToken),
	readDimension(spaceHorizontalLargeToken),
	readDimension(spaceHorizontalSmallToken),
	readDimension(spaceTopToken),
	readDimension(spaceTopLargeToken),
	readDimension(spaceTopSmallToken)
)

/**
 * Builds the three text styles a button can use, one per size.
 */
@Composable
private inline fun buttonTypographies(
		tokens: TokenSource): ButtonTheme.Typographies {
	// Reads the three styles in a fixed order, default, large, small, before the holder is built.
	// The named arguments below then keep each style in its own slot, whatever order Typographies
	// declares them in.
	val text = readTextStyle(textToken)
	val textLarge = readTextStyle(textLargeToken)
	val textSmall = readTextStyle(textSmallToken)
	return ButtonTheme.Typographies(
		text = text,
		textLarge = textLarge,
		textSmall = textSmall
	)
}

/**
 * Each default reads one color token, and Kotlin evaluates only the defaults whose arguments are
 * left out, from top to bottom, so a caller can override any subset. Example: buttonColors(tokens,
 * surfaceBrand = Color.Red) reads the other 31 tokens and returns Colors whose surfaceBrand is
 * red. All 32 values are passed by name, so their order here need not follow the Colors
 * constructor. Unlike the other surface groups, the surface tertiary group has only default,
 * pressed and ripple entries, with no disabled one.
 */
@Composable
fun buttonColors(
		tokens: TokenSource,
		borderSupplemental: Color = readColor(borderSupplementalToken),
		borderSupplementalDisabled: Color = readColor(borderSupplementalDisabledToken),
		borderSupplementalPressed: Color = readColor(borderSupplementalPressedToken),
		foregroundBrand: Color = readColor(foregroundBrandToken),
		foregroundBrandDisabled: Color = readColor(foregroundBrandDisabledToken),
		foregroundPrimary: Color = readColor(foregroundPrimaryToken),
		foregroundPrimaryDisabled: Color = readColor(foregroundPrimaryDisabledToken),
		foregroundSecondary: Color = readColor(foregroundSecondaryToken),
		foregroundSecondaryDisabled: Color = readColor(foregroundSecondaryDisabledToken),
		foregroundSupplemental: Color = readColor(foregroundSupplementalToken),
		foregroundSupplementalDisabled: Color = readColor(foregroundSupplementalDisabledToken),
		foregroundTertiary: Color = readColor(foregroundTertiaryToken),
		foregroundTertiaryDisabled: Color = readColor(foregroundTertiaryDisabledToken),
		surfaceBrand: Color = readColor(surfaceBrandToken),
		surfaceBrandDisabled: Color = readColor(surfaceBrandDisabledToken),
		surfaceBrandPressed: Color = readColor(surfaceBrandPressedToken),
		surfaceBrandRipple: Color = readColor(surfaceBrandRippleToken),
		surfacePrimary: Color = readColor(surfacePrimaryToken),
		surfacePrimaryDisabled: Color = readColor(surfacePrimaryDisabledToken),
		surfacePrimaryPressed: Color = readColor(surfacePrimaryPressedToken),
		surfacePrimaryRipple: Color = readColor(surfacePrimaryRippleToken),
		surfaceSecondary: Color = readColor(surfaceSecondaryToken),
		surfaceSecondaryDisabled: Color = readColor(surfaceSecondaryDisabledToken),
		surfaceSecondaryPressed: Color = readColor(surfaceSecondaryPressedToken),
		surfaceSecondaryRipple: Color = readColor(surfaceSecondaryRippleToken),
		surfaceSupplemental: Color = readColor(surfaceSupplementalToken),
		surfaceSupplementalDisabled: Color = readColor(surfaceSupplementalDisabledToken),
		surfaceSupplementalPressed: Color = readColor(surfaceSupplementalPressedToken),
		surfaceSupplementalRipple: Color = readColor(surfaceSupplementalRippleToken),
		surfaceTertiary: Color = readColor(surfaceTertiaryToken),
		surfaceTertiaryPressed: Color = readColor(surfaceTertiaryPressedToken),
		surfaceTertiaryRipple: Color = readColor(surfaceTertiaryRippleToken)
): ButtonTheme.Colors = ButtonTheme.Colors(
	borderSupplemental = borderSupplemental,
	borderSupplementalDisabled = borderSupplementalDisabled,
	borderSupplementalPressed = borderSupplementalPressed,
	foregroundBrand = foregroundBrand,
	foregroundBrandDisabled = foregroundBrandDisabled,
	foregroundPrimary = foregroundPrimary,
	foregroundPrimaryDisabled = foregroundPrimaryDisabled,
	foregroundSecondary = foregroundSecondary,
	foregroundSecondaryDisabled = foregroundSecondaryDisabled,
	foregroundSupplemental = foregroundSupplemental,
	foregroundSupplementalDisabled = foregroundSupplementalDisabled,
	foregroundTertiary = foregroundTertiary,
	foregroundTertiaryDisabled = foregroundTertiaryDisabled,
	surfaceBrand = surfaceBrand,
	surfaceBrandDisabled = surfaceBrandDisabled,
	surfaceBrandPressed = surfaceBrandPressed,
	surfaceBrandRipple = surfaceBrandRipple,
	surfacePrimary = surfacePrimary,
	surfacePrimaryDisabled = surfacePrimaryDisabled,
	surfacePrimaryPressed = surfacePrimaryPressed,
	surfacePrimaryRipple = surfacePrimaryRipple,
	surfaceSecondary = surfaceSecondary,
	surfaceSecondaryDisabled = surfaceSecondaryDisabled,
	surfaceSecondaryPressed = surfaceSecondaryPressed,
	surfaceSecondaryRipple = surfaceSecondaryRipple,
	surfaceSupplemental = surfaceSupplemental,
	surfaceSupplementalDisabled = surfaceSupplementalDisabled,
	surfaceSupplementalPressed = surfaceSupplementalPressed,
	surfaceSupplementalRipple = surfaceSupplementalRipple,
	surfaceTertiary = surfaceTertiary,
	surfaceTertiaryPressed = surfaceTertiaryPressed,
	surfaceTertiaryRipple = surfaceTertiaryRipple
)
