package com.netflix.hawkins.consumer.component.textlink

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/** The resting colour of a link of [type]. */
fun linkColor(type: TextLinkType, theme: HawkinsTheme.TextLinkTheme): Color =
    when (type) {
        TextLinkType.Primary -> theme.colors.foregroundPrimary
        TextLinkType.Secondary -> theme.colors.foregroundSecondary
    }

// The text link reads its theme slots under these names: primary/secondary are the pressed
// colours, primaryText/secondaryText the resting ones.

internal val HawkinsTheme.TextLink.Colors.primary: Color get() = foregroundPrimaryPressed
internal val HawkinsTheme.TextLink.Colors.secondary: Color get() = foregroundSecondaryPressed
internal val HawkinsTheme.TextLink.Colors.primaryDisabled: Color get() = foregroundPrimaryDisabled
internal val HawkinsTheme.TextLink.Colors.secondaryDisabled: Color get() = foregroundSecondaryDisabled
internal val HawkinsTheme.TextLink.Colors.primaryText: Color get() = foregroundPrimary
internal val HawkinsTheme.TextLink.Colors.secondaryText: Color get() = foregroundSecondary

internal val HawkinsTheme.TextLink.textStyles: HawkinsTheme.TextLink.Typographies get() = typographies
internal val HawkinsTheme.TextLink.Typographies.base: TextStyle get() = text
internal val HawkinsTheme.TextLink.Typographies.pressed: TextStyle get() = textPressed
