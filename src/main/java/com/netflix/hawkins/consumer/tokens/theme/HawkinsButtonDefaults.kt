package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.ButtonTheme
import com.netflix.hawkins.consumer.tokens.compose.ComposeTokens
import com.netflix.hawkins.consumer.tokens.compose.button
import com.netflix.hawkins.consumer.tokens.compose.buttonColors

/** Button themes built from the theme's button tokens, with the content colours replaced. */
object HawkinsButtonDefaults

/**
 * The button colours with every button type's label drawn in [contentColor] (enabled) and
 * [disabledContentColor] (disabled). A button has no separate pressed, focused or hovered label
 * colour, so those follow [contentColor].
 */
@Composable
fun HawkinsButtonDefaults.colors(
    contentColor: Color? = null,
    pressedContentColor: Color? = null,
    focusedContentColor: Color? = null,
    disabledContentColor: Color? = null,
    hoveredContentColor: Color? = null,
): ButtonTheme.Colors {
    val c = buttonColors(ComposeTokens)
    val on = contentColor ?: return c
    val off = disabledContentColor ?: on
    return c.copy(
        foregroundBrand = on, foregroundBrandDisabled = off,
        foregroundPrimary = on, foregroundPrimaryDisabled = off,
        foregroundSecondary = on, foregroundSecondaryDisabled = off,
        foregroundSupplemental = on, foregroundSupplementalDisabled = off,
        foregroundTertiary = on, foregroundTertiaryDisabled = off,
    )
}

/** The button theme drawn in [colors]. */
@Composable
fun HawkinsButtonDefaults.style(colors: ButtonTheme.Colors): ButtonTheme = button(ComposeTokens, colors)

/** The colour a token takes in the current theme. */
@Composable
fun tokenColor(token: ColorSource): Color = resolveColor(token)
