/*
 * Draws labelled and icon-only buttons on a Material3 Button, with every colour, radius, padding
 * and text style read from a ButtonTheme. HawkinsButton and HawkinsIconButton both go through
 * ButtonFrame. ButtonFrame resolves the type's colours through Colors.of, installs the type's
 * ripple colour, picks the border for the enabled state and hands the resolved foreground colour
 * to the content lambda. The size enum maps to a text style, a padding, an icon size and, for
 * icon-only buttons, a fixed square side.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.ripple.RippleStyle
import com.netflix.hawkins.consumer.component.ripple.toRippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.ButtonTheme
import com.netflix.hawkins.consumer.tokens.compose.ComposeTokens
import com.netflix.hawkins.consumer.tokens.compose.button
import com.netflix.hawkins.modifier.hawkinsModifier

/** The emphasis of a button, from the filled brand button down to the bare tertiary one. */
enum class HawkinsButtonType {
    Primary,
    Secondary,
    Tertiary,
    Brand,
    /**
     * Supplemental is the only type whose colours include a border; Colors.of passes null borders
     * for all the others.
     */
    Supplemental,
}

/** Colours of one button type, enabled and disabled, read from the button theme. */
private class TypeColors(
    val surface: Color,
    val surfaceDisabled: Color,
    val foreground: Color,
    val foregroundDisabled: Color,
    val ripple: Color,
    val border: Color?,
    val borderDisabled: Color?,
)

/**
 * The arguments are positional and follow TypeColors' order: surface, surfaceDisabled, foreground,
 * foregroundDisabled, ripple, border and borderDisabled. Reordering either side silently swaps
 * colours.
 */
private fun ButtonTheme.Colors.of(type: HawkinsButtonType): TypeColors =
    when (type) {
        HawkinsButtonType.Primary -> TypeColors(
            surfacePrimary, surfacePrimaryDisabled, foregroundPrimary, foregroundPrimaryDisabled,
            surfacePrimaryRipple, null, null,
        )
        HawkinsButtonType.Secondary -> TypeColors(
            surfaceSecondary, surfaceSecondaryDisabled, foregroundSecondary, foregroundSecondaryDisabled,
            surfaceSecondaryRipple, null, null,
        )
        /**
         * Tertiary passes surfaceTertiary for both the enabled and the disabled surface, so
         * disabling it changes only the foreground colour.
         */
        HawkinsButtonType.Tertiary -> TypeColors(
            surfaceTertiary, surfaceTertiary, foregroundTertiary, foregroundTertiaryDisabled,
            surfaceTertiaryRipple, null, null,
        )
        HawkinsButtonType.Brand -> TypeColors(
            surfaceBrand, surfaceBrandDisabled, foregroundBrand, foregroundBrandDisabled,
            surfaceBrandRipple, null, null,
        )
        /**
         * This is the only branch with non-null borders, so it is the only type for which
         * ButtonFrame builds a BorderStroke.
         */
        HawkinsButtonType.Supplemental -> TypeColors(
            surfaceSupplemental, surfaceSupplementalDisabled, foregroundSupplemental, foregroundSupplementalDisabled,
            surfaceSupplementalRipple, borderSupplemental, borderSupplementalDisabled,
        )
    }

private fun ButtonTheme.Typographies.of(size: HawkinsButtonSize): TextStyle =
    when (size) {
        HawkinsButtonSize.Small -> textSmall
        HawkinsButtonSize.Standard -> text
        HawkinsButtonSize.Large -> textLarge
    }

/**
 * PaddingValues takes start, top, end and bottom in that order. The same horizontal token goes on
 * both sides, while top and bottom come from separate tokens.
 */
private fun ButtonTheme.Dimensions.paddingOf(size: HawkinsButtonSize): PaddingValues =
    when (size) {
        HawkinsButtonSize.Small -> PaddingValues(spaceHorizontalSmall, spaceTopSmall, spaceHorizontalSmall, spaceBottomSmall)
        HawkinsButtonSize.Standard -> PaddingValues(spaceHorizontal, spaceTop, spaceHorizontal, spaceBottom)
        HawkinsButtonSize.Large -> PaddingValues(spaceHorizontalLarge, spaceTopLarge, spaceHorizontalLarge, spaceBottomLarge)
    }

/**
 * Maps each size one to one onto an icon size; Jumbo is never chosen here.
 */
private fun HawkinsButtonSize.iconImageSize(): HawkinsIconSize =
    when (this) {
        HawkinsButtonSize.Small -> HawkinsIconSize.Small
        HawkinsButtonSize.Standard -> HawkinsIconSize.Standard
        HawkinsButtonSize.Large -> HawkinsIconSize.Large
    }

@Composable
private fun ButtonFrame(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    contentPadding: PaddingValues,
    buttonTheme: ButtonTheme,
    content: @Composable (Color) -> Unit,
) {
    val colors = buttonTheme.colors.of(type)
    // A null colour, which every type except Supplemental has, skips the BorderStroke, and Button
    // then draws no border.
    val border = (if (enabled) colors.border else colors.borderDisabled)
        ?.let { BorderStroke(buttonTheme.dimensions.borderWidth, it) }
    // Providing the configuration here scopes the type's ripple colour to this Button and its
    // content only.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleStyle(colors.ripple).toRippleConfiguration()) {
        // The shape always uses the standard borderRadius, whatever size the button is.
        Button(
            onClick = onClick,
            modifier = modifier.hawkinsModifier(),
            enabled = enabled,
            shape = RoundedCornerShape(buttonTheme.dimensions.borderRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.surface,
                contentColor = colors.foreground,
                disabledContainerColor = colors.surfaceDisabled,
                disabledContentColor = colors.foregroundDisabled,
            ),
            border = border,
            contentPadding = contentPadding,
        ) {
            // This is the same colour Button picks for the enabled flag. It is passed explicitly
            // so the content can tint icons and text with it.
            content(if (enabled) colors.foreground else colors.foregroundDisabled)
        }
    }
}

/** A labelled button, with an optional icon before the label. */
@Composable
fun HawkinsButton(
    type: HawkinsButtonType,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: HawkinsIcon? = null,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    buttonTheme: ButtonTheme = button(ComposeTokens),
) {
    // The padding follows the size. For example, Small uses spaceHorizontalSmall on both sides and
    // spaceTopSmall and spaceBottomSmall vertically.
    ButtonFrame(type, onClick, modifier, enabled, buttonTheme.dimensions.paddingOf(size), buttonTheme) { color ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Without an icon neither the icon nor the spacer is laid out, so the label starts
            // right at the padding.
            if (icon != null) {
                HawkinsIconImage(icon, contentDescription = null, size = size.iconImageSize(), tint = color)
                Spacer(Modifier.width(buttonTheme.dimensions.spaceBetweenIconText))
            }
            // maxLines = 1 keeps the label on a single line, whatever its length.
            HawkinsText(text = text, color = color, style = buttonTheme.typographies.of(size), maxLines = 1)
        }
    }
}

/** The square side of an icon-only button. */
private fun HawkinsButtonSize.buttonSide(): Dp =
    when (this) {
        // These sides are fixed values that no theme token affects; for example, Standard gives a
        // 40 by 40 dp square.
        HawkinsButtonSize.Small -> 32.dp
        HawkinsButtonSize.Standard -> 40.dp
        HawkinsButtonSize.Large -> 48.dp
    }

/** A button that shows only an icon; [contentDescription] is what accessibility reads for it. */
@Composable
fun HawkinsIconButton(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    buttonTheme: ButtonTheme = button(ComposeTokens),
) {
    // The semantics apply to the whole button, giving it a description and the Button role. The
    // inner icon has a null contentDescription so accessibility services don't read the label
    // twice.
    val described = modifier.size(size.buttonSide()).semantics {
        this.contentDescription = contentDescription
        role = Role.Button
    }
    // Zero padding lets the square side alone set the space the icon gets, instead of the text
    // paddings.
    ButtonFrame(type, onClick, described, enabled, PaddingValues(0.dp), buttonTheme) { color ->
        HawkinsIconImage(icon, contentDescription = null, size = size.iconImageSize(), tint = color)
    }
}
