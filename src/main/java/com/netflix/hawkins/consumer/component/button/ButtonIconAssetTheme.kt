/*
 * Maps an icon button's type and size to its Material colours, square side and corner radius,
 * reading colours and dimensions from the Hawkins icon button theme. The type and size mappings
 * are `when` expressions over enums, so they must cover every case; adding a type or size will not
 * compile until each mapping handles it. The file also exposes the enclosing button's enabled flag
 * as a composition local and gathers the outlined types' border colours.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/** Whether the enclosing button is enabled; true outside a button. */
val LocalButtonEnabled: ProvidableCompositionLocal<Boolean> get() = ButtonLocals.getEnabledLocal()

/** Container and content colours of an icon button of [type], enabled and disabled. */
fun HawkinsButtonIconAssetColors(theme: HawkinsTheme.ButtonIconTheme, type: HawkinsButtonType): ButtonColors {
    // Each branch passes the enabled surface, enabled foreground, disabled surface and disabled
    // foreground, in the order ButtonColors takes them.
    val c = theme.colors
    return when (type) {
        HawkinsButtonType.Primary ->
            ButtonColors(c.surfacePrimary, c.foregroundPrimary, c.surfacePrimaryDisabled, c.foregroundPrimaryDisabled)
        HawkinsButtonType.Secondary ->
            ButtonColors(c.surfaceSecondary, c.foregroundSecondary, c.surfaceSecondaryDisabled, c.foregroundSecondaryDisabled)
        // Tertiary reuses its enabled surface for the disabled container, so only the foreground
        // changes when the button is disabled.
        HawkinsButtonType.Tertiary ->
            ButtonColors(c.surfaceTertiary, c.foregroundTertiary, c.surfaceTertiary, c.foregroundTertiaryDisabled)
        HawkinsButtonType.Brand ->
            ButtonColors(c.surfaceBrand, c.foregroundBrand, c.surfaceBrandDisabled, c.foregroundBrandDisabled)
        HawkinsButtonType.Supplemental ->
            ButtonColors(c.surfaceSupplemental, c.foregroundSupplemental, c.surfaceSupplementalDisabled, c.foregroundSupplementalDisabled)
    }
}

/** The square side of an icon button. */
fun HawkinsButtonIconAssetSize(size: HawkinsButtonSize): Dp =
    when (size) {
        HawkinsButtonSize.Small -> 32.dp
        HawkinsButtonSize.Standard -> 40.dp
        HawkinsButtonSize.Large -> 48.dp
    }

/**
 * The corner radius matches the size to the theme's small, standard or large border radius; for
 * example, Standard takes borderRadius.
 */
fun HawkinsButtonIconAssetCornerRadius(theme: HawkinsTheme.ButtonIconTheme, size: HawkinsButtonSize): Dp =
    when (size) {
        HawkinsButtonSize.Small -> theme.dimensions.borderRadiusSmall
        HawkinsButtonSize.Standard -> theme.dimensions.borderRadius
        HawkinsButtonSize.Large -> theme.dimensions.borderRadiusLarge
    }

/** The icon padding per button size. */
internal val HawkinsTheme.ButtonIcon.Dimensions.small: Dp get() = spaceSmall
internal val HawkinsTheme.ButtonIcon.Dimensions.standard: Dp get() = space
internal val HawkinsTheme.ButtonIcon.Dimensions.large: Dp get() = spaceLarge

/** The border colours of the outlined icon button types. */
internal class ButtonIconBorderColors(val supplemental: Color, val supplementalDisabled: Color, val brand: Color, val brandDisabled: Color)

/**
 * Builds a new holder on each read from the theme's four border colours, supplemental first and
 * then brand, each followed by its disabled variant.
 */
internal val HawkinsTheme.ButtonIcon.borderColors: ButtonIconBorderColors
    get() = ButtonIconBorderColors(
        colors.borderSupplemental,
        colors.borderSupplementalDisabled,
        colors.borderBrand,
        colors.borderBrandDisabled,
    )
