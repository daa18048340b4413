/*
 * Gives the icon button role-named access to its theme and draws the graphic inside it. Each
 * colour accessor returns one token of HawkinsTheme.ButtonIcon.Colors unchanged. The invoke
 * operator returns the Colors object itself, so callers can write colors().primaryContainer() as
 * if colors were a function. ButtonIconCornerRadius wraps the Dimensions and reads one radius per
 * size. ButtonGraphicView draws either a themed icon or the caller's custom content.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

// The icon button reads its theme through these accessors: containers are the surfaces, contents
// the foregrounds, and the accent (brand and supplemental) content is the brand foreground.

internal operator fun HawkinsTheme.ButtonIcon.Colors.invoke(): HawkinsTheme.ButtonIcon.Colors = this

/**
 * Each accessor only renames a slot and does no computation, so changing a mapping here changes
 * what every caller of that accessor receives.
 */
internal fun HawkinsTheme.ButtonIcon.Colors.primaryContainer(): Color = surfacePrimary
internal fun HawkinsTheme.ButtonIcon.Colors.primaryContent(): Color = foregroundPrimary
internal fun HawkinsTheme.ButtonIcon.Colors.primaryContainerDisabled(): Color = surfacePrimaryDisabled
internal fun HawkinsTheme.ButtonIcon.Colors.primaryContentDisabled(): Color = foregroundPrimaryDisabled
internal fun HawkinsTheme.ButtonIcon.Colors.secondaryContainer(): Color = surfaceSecondary
internal fun HawkinsTheme.ButtonIcon.Colors.secondaryContent(): Color = foregroundSecondary
internal fun HawkinsTheme.ButtonIcon.Colors.secondaryContainerDisabled(): Color = surfaceSecondaryDisabled
internal fun HawkinsTheme.ButtonIcon.Colors.secondaryContentDisabled(): Color = foregroundSecondaryDisabled
internal fun HawkinsTheme.ButtonIcon.Colors.tertiaryContainer(): Color = surfaceTertiary
internal fun HawkinsTheme.ButtonIcon.Colors.tertiaryContent(): Color = foregroundTertiary
internal fun HawkinsTheme.ButtonIcon.Colors.tertiaryContentDisabled(): Color = foregroundTertiaryDisabled
internal fun HawkinsTheme.ButtonIcon.Colors.supplementalContainer(): Color = surfaceSupplemental
internal fun HawkinsTheme.ButtonIcon.Colors.supplementalContainerDisabled(): Color = surfaceSupplementalDisabled
internal fun HawkinsTheme.ButtonIcon.Colors.brandContainer(): Color = surfaceBrand
internal fun HawkinsTheme.ButtonIcon.Colors.brandContainerDisabled(): Color = surfaceBrandDisabled
internal fun HawkinsTheme.ButtonIcon.Colors.onAccentContent(): Color = foregroundBrand
internal fun HawkinsTheme.ButtonIcon.Colors.onAccentContentDisabled(): Color = foregroundBrandDisabled
/**
 * The ripple accessors read the surface ripple tokens, which give the colour of the press feedback
 * drawn over the matching container.
 */
internal fun HawkinsTheme.ButtonIcon.Colors.primaryRipple(): Color = surfacePrimaryRipple
internal fun HawkinsTheme.ButtonIcon.Colors.secondaryRipple(): Color = surfaceSecondaryRipple
internal fun HawkinsTheme.ButtonIcon.Colors.tertiaryRipple(): Color = surfaceTertiaryRipple
internal fun HawkinsTheme.ButtonIcon.Colors.supplementalRipple(): Color = surfaceSupplementalRipple
internal fun HawkinsTheme.ButtonIcon.Colors.brandRipple(): Color = surfaceBrandRipple

/** Corner radii of the icon button per size. */
internal class ButtonIconCornerRadius(private val dimensions: HawkinsTheme.ButtonIcon.Dimensions) {
    /**
     * The token is read from dimensions on every call, so a different Dimensions instance gives
     * different radii.
     */
    fun small(): Dp = dimensions.borderRadiusSmall

    fun standard(): Dp = dimensions.borderRadius

    fun large(): Dp = dimensions.borderRadiusLarge
}

/**
 * Builds a new wrapper on every call around this theme's dimensions; nothing is cached between
 * calls.
 */
internal fun HawkinsTheme.ButtonIcon.cornerRadius(): ButtonIconCornerRadius = ButtonIconCornerRadius(dimensions)

/** The icon inside an icon button, in the current content colour. */
@Composable
internal fun ButtonGraphicView(
    icon: ButtonIcon,
    size: HawkinsButtonSize,
    type: HawkinsButtonType,
    buttonIconTheme: HawkinsTheme.ButtonIconTheme,
    enabled: Boolean,
) {
    // Only Small maps to the small icon; Standard and Large both get HawkinsIconSize.Standard.
    // Custom content is centred in a Box that has no size of its own, so the Box takes whatever
    // size its content measures.
    when (icon) {
        is ButtonIcon.Icon -> HawkinsIconImage(
            icon.icon,
            contentDescription = null,
            size = if (size == HawkinsButtonSize.Small) HawkinsIconSize.Small else HawkinsIconSize.Standard,
        )
        is ButtonIcon.Custom -> Box(Modifier, contentAlignment = Alignment.Center) { icon.content() }
    }
}
