/*
 * Renders a square, icon-only button whose colors, corner radius, side length and ripple all come
 * from a Hawkins button-icon theme, chosen by button type and size. The public composable wraps
 * its HawkinsIcon in ButtonIcon.Icon and hands off to the private overload. That overload resolves
 * colors, ripple and dimensions through the helper functions here and provides the ripple through
 * LocalRippleConfiguration. It then hosts a Material3 Button whose own colors are all transparent,
 * and passes the real content color down through LocalContentColor to ButtonGraphicView.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.ripple.HawkinsRipple
import com.netflix.hawkins.consumer.component.ripple.rippleConfigurationOf
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.component.HawkinsComponents
import com.netflix.hawkins.consumer.tokens.component.buttonIcon
import com.netflix.hawkins.modifier.withHawkinsStyle

/**
 * Maps each HawkinsButtonType to a Material ButtonColors built from the theme's color tokens. The
 * when covers all five types, so a new type needs a branch here and in getColorForType.
 * Supplemental and Brand share the onAccent content tokens and differ only in their container
 * tokens.
 */
@Composable
fun getButtonColors(
    buttonIconTheme: HawkinsTheme.ButtonIconTheme,
    type: HawkinsButtonType
): ButtonColors =
    when (type) {
        HawkinsButtonType.Primary -> ButtonDefaults.buttonColors(
            containerColor = buttonIconTheme.colors().primaryContainer(),
            contentColor = buttonIconTheme.colors().primaryContent(),
            disabledContainerColor = buttonIconTheme.colors().primaryContainerDisabled(),
            disabledContentColor = buttonIconTheme.colors().primaryContentDisabled(),
        )
        HawkinsButtonType.Secondary -> ButtonDefaults.buttonColors(
            containerColor = buttonIconTheme.colors().secondaryContainer(),
            contentColor = buttonIconTheme.colors().secondaryContent(),
            disabledContainerColor = buttonIconTheme.colors().secondaryContainerDisabled(),
            disabledContentColor = buttonIconTheme.colors().secondaryContentDisabled(),
        )
        HawkinsButtonType.Tertiary -> ButtonDefaults.buttonColors(
            containerColor = buttonIconTheme.colors().tertiaryContainer(),
            contentColor = buttonIconTheme.colors().tertiaryContent(),
            disabledContainerColor = buttonIconTheme.colors().tertiaryContainer(),
            disabledContentColor = buttonIconTheme.colors().tertiaryContentDisabled(),
        )
        HawkinsButtonType.Supplemental -> ButtonDefaults.buttonColors(
            containerColor = buttonIconTheme.colors().supplementalContainer(),
            contentColor = buttonIconTheme.colors().onAccentContent(),
            disabledContainerColor = buttonIconTheme.colors().supplementalContainerDisabled(),
            disabledContentColor = buttonIconTheme.colors().onAccentContentDisabled(),
        )
        HawkinsButtonType.Brand -> ButtonDefaults.buttonColors(
            containerColor = buttonIconTheme.colors().brandContainer(),
            contentColor = buttonIconTheme.colors().onAccentContent(),
            disabledContainerColor = buttonIconTheme.colors().brandContainerDisabled(),
            disabledContentColor = buttonIconTheme.colors().onAccentContentDisabled(),
        )
    }

/**
 * Side length of the square button: Small is 32dp, Standard 40dp and Large 48dp. These are fixed
 * here, while the corner radius comes from the theme.
 */
fun getButtonSizeDp(size: HawkinsButtonSize): Dp =
    when (size) {
        HawkinsButtonSize.Small -> 32.dp
        HawkinsButtonSize.Standard -> 40.dp
        HawkinsButtonSize.Large -> 48.dp
    }

/**
 * Picks the theme's corner radius for the size. With a Large 48dp button, for example, a 24dp
 * radius would turn the shape into a circle.
 */
fun getCornerRadius(
    buttonIconTheme: HawkinsTheme.ButtonIconTheme,
    size: HawkinsButtonSize
): Dp =
    when (size) {
        HawkinsButtonSize.Small -> buttonIconTheme.cornerRadius().small()
        HawkinsButtonSize.Standard -> buttonIconTheme.cornerRadius().standard()
        HawkinsButtonSize.Large -> buttonIconTheme.cornerRadius().large()
    }

/**
 * Ripple color per type. It depends only on type, so enabled and disabled buttons of the same type
 * share one ripple color.
 */
private fun getColorForType(
    colors: HawkinsTheme.ButtonIcon.Colors,
    type: HawkinsButtonType
): Color =
    when (type) {
        HawkinsButtonType.Primary -> colors.primaryRipple()
        HawkinsButtonType.Secondary -> colors.secondaryRipple()
        HawkinsButtonType.Tertiary -> colors.tertiaryRipple()
        HawkinsButtonType.Supplemental -> colors.supplementalRipple()
        HawkinsButtonType.Brand -> colors.brandRipple()
    }

/**
 * The default size is Standard (40dp). contentDescription is the button's only accessible label,
 * because the button shows no text.
 */
@Composable
fun HawkinsButtonIcon(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    contentDescription: String,
    modifier: Modifier = Modifier,
    buttonIconTheme: HawkinsTheme.ButtonIconTheme = HawkinsComponents.buttonIcon,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    // The public entry point takes only a HawkinsIcon. The private overload accepts any
    // ButtonIcon.
    HawkinsButtonIcon(
        type,
        onClick,
        ButtonIcon.Icon(icon),
        contentDescription,
        modifier,
        buttonIconTheme,
        size,
        enabled,
        interactionSource,
    )
}

/**
 * Does all the work: colors, ripple, size, radius and semantics are resolved here from the same
 * theme and type.
 */
@Composable
private fun HawkinsButtonIcon(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: ButtonIcon,
    contentDescription: String,
    modifier: Modifier = Modifier,
    buttonIconTheme: HawkinsTheme.ButtonIconTheme = HawkinsComponents.buttonIcon,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    val colors =
        getButtonColors(buttonIconTheme, type)

    val ripple =
        HawkinsRipple(
            getColorForType(buttonIconTheme.colors(), type),
            null,
        )

    val buttonSize = getButtonSizeDp(size)

    // Material3's Button reads LocalRippleConfiguration. Without this provider, the default ripple
    // would follow the content color, which is made transparent below.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleConfigurationOf(ripple),
    ) {
        val cornerRadius = getCornerRadius(buttonIconTheme, size)

        // The caller's modifier comes first, so a size set there constrains this size. The
        // semantics block sets the description and Role.Button on the button node.
        val modifier1 = modifier.withHawkinsStyle().size(buttonSize).semantics {
            this.contentDescription = contentDescription
            role = Role.Button
        }
        // Zero padding gives the content the whole square. The Button's default horizontal padding
        // would exceed the width of the smaller sizes.
        val values = PaddingValues(0.dp)
        val shape = RoundedCornerShape(cornerRadius)
        // The button itself draws nothing; the glyph gets its color through LocalContentColor below.
        val transparentColors =
            colors.copy(
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = Color.Transparent,
            )

        // Setting elevation to null removes the Button's shadow. The Button still handles clicks,
        // the enabled state and clipping of the ripple to the rounded shape.
        Button(
            onClick = onClick,
            modifier = modifier1,
            enabled = enabled,
            shape = shape,
            colors = transparentColors,
            elevation = null,
            contentPadding = values,
            interactionSource = interactionSource,
        ) {
            // Reads from the original colors, not transparentColors, so a disabled button shows
            // the theme's disabled content token for its type.
            val color = if (enabled) colors.contentColor else colors.disabledContentColor

            CompositionLocalProvider(LocalContentColor provides color) {
                // Drawn in the Button's content slot under the color provided above. It gets the
                // same icon, size, type, theme and enabled flag the Button was built from.
                ButtonGraphicView(
                    icon,
                    size,
                    type,
                    buttonIconTheme = buttonIconTheme,
                    enabled = enabled,
                )
            }
        }
    }
}
