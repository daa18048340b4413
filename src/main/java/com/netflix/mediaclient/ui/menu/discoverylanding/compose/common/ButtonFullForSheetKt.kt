/*
 * Draws a full-width, tappable card for bottom sheets, with an icon and up to three lines of label
 * text, coloured by a Hawkins theme. ButtonFullForSheet sets the theme, its colours and a ripple
 * configuration for everything inside it, then hands off to ButtonCard for the card shape and
 * background and to ButtonRow for the content. The enabled flag runs through all three layers:
 * Card uses it to gate clicks, and ButtonRow uses it to pick the foreground colour token. The
 * preview functions put the button on the sheet background of a chosen theme.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.theme.colorsFor
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.SampleIcon
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.color.ButtonBackgroundColor
import com.netflix.hawkins.consumer.tokens.color.ButtonDisabledForegroundColor
import com.netflix.hawkins.consumer.tokens.color.ButtonForegroundColor
import com.netflix.hawkins.consumer.tokens.color.ButtonRippleColor
import com.netflix.hawkins.consumer.tokens.color.SheetBackgroundColor
import com.netflix.hawkins.consumer.tokens.theme.LocalAppearance
import com.netflix.hawkins.consumer.tokens.theme.LocalTheme as LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.theme.currentColor
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.LabelMediumBold

/**
 * The theme defaults to the caller's current Hawkins theme, so passing nothing keeps the
 * surrounding look and passing a theme overrides it for this button only.
 */
@Composable
fun ButtonFullForSheet(
    text: String,
    icon: HawkinsIcon,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    theme: Theme = LocalHawkinsTheme.current,
    onClick: () -> Unit = {},
) {
    // ButtonCard is called inside this provider, so its currentColor lookups see the theme passed
    // here rather than the caller's.
    CompositionLocalProvider(
        LocalHawkinsTheme provides theme,
        // The colour tokens below read the Dark/Light mode, so the theme's mode is provided too.
        LocalAppearance provides colorsFor(theme),
        LocalRippleConfiguration provides rippleConfiguration(resolveColor(ButtonRippleColor, colorsFor(theme))),
    ) {
        ButtonCard(onClick, modifier, enabled, icon, text)
    }
}

/**
 * Each preview passes a fixed theme and label to ButtonFullForSheetPreview, so one theme, state or
 * text length is covered per function.
 */
@Composable
fun ButtonFullForSheetLightPreview() {
    ButtonFullForSheetPreview(Theme.Light, "Sheet button")
}

@Composable
fun ButtonFullForSheetDarkPreview() {
    ButtonFullForSheetPreview(Theme.Dark, "Sheet button")
}

@Composable
fun ButtonFullForSheetDarkDisabledPreview() {
    ButtonFullForSheetPreview(Theme.Dark, "Sheet button", enabled = false)
}

@Composable
fun ButtonFullForSheetLongTextDarkPreview() {
    ButtonFullForSheetPreview(
        Theme.Dark,
        "howdy this is a sheet button that spans across the whole sheet again this is a sheet button that spans across the whole sheet",
    )
}

/**
 * The preview helper wraps the button in a Box so that it shows on the sheet colour it is designed
 * for.
 */
@Composable
fun ButtonFullForSheetPreview(
    theme: Theme,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Sheet background for the given theme behind the button
    Box(modifier.background(resolveColor(SheetBackgroundColor, colorsFor(theme)))) {
        ButtonFullForSheet(text, SampleIcon, enabled = enabled, theme = theme)
    }
}

@Composable
private fun ButtonCard(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    icon: HawkinsIcon,
    text: String,
) {
    val shape: Shape = RoundedCornerShape(16.dp)
    // Both container colours use the same background token, so a disabled card keeps its
    // background, and only the icon and text colours show the disabled state.
    val colors: CardColors = CardDefaults.cardColors(
        containerColor = currentColor(ButtonBackgroundColor),
        disabledContainerColor = currentColor(ButtonBackgroundColor),
    )
    // The Card fills the width it is given and is marked with the Button role for accessibility
    // services.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .semantics { role = Role.Button },
        enabled = enabled,
        shape = shape,
        colors = colors,
    ) {
        ButtonRow(enabled, icon, text)
    }
}

@Composable
private fun ButtonRow(enabled: Boolean, icon: HawkinsIcon, text: String) {
    // The foreground token is chosen once here and shared by the icon tint and the text colour, so
    // the two always switch together.
    val contentToken: DesignToken.ColorToken = if (enabled) {
        ButtonForegroundColor
    } else {
        ButtonDisabledForegroundColor
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val contentColor = currentColor(contentToken)
        // The icon has no content description, so accessibility services announce only the text
        // label.
        HawkinsIconImage(
            icon = icon,
            contentDescription = null,
            size = HawkinsIconSize.Standard,
            tint = contentColor,
        )
        Spacer(Modifier.width(12.dp))
        // Long labels wrap to at most three lines; the long-text preview exercises this case.
        HawkinsText(
            text = text,
            style = LabelMediumBold,
            color = contentToken,
            modifier = Modifier.align(Alignment.CenterVertically),
            maxLines = 3,
        )
    }
}

/**
 * The ripple is drawn in the token's colour at full opacity, and the token's own alpha becomes the
 * pressed and focused strength, while the dragged and hovered strengths are fixed. For example, a
 * token at alpha 0.2 gives an opaque ripple colour with pressed and focused alpha 0.2, dragged
 * alpha 0.16 and hovered alpha 0.08.
 */
fun rippleConfiguration(color: Color) = RippleConfiguration(
    color = color.copy(alpha = 1f),
    rippleAlpha = RippleAlpha(
        draggedAlpha = 0.16f,
        focusedAlpha = color.alpha,
        hoveredAlpha = 0.08f,
        pressedAlpha = color.alpha,
    )
)
