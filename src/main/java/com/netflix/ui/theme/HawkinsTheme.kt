/*
 * Wraps content in a Material 3 theme whose colors and text styles come from Hawkins tokens, then
 * provides a ripple configuration and calls the content with the chosen ThemeMode as its receiver.
 * The darkTheme flag only selects that mode. The mode reaches the ripple spec and the content,
 * while colorOf and textStyleOf resolve the scheme and typography without it.
 */
package com.netflix.ui.theme

import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.netflix.hawkins.consumer.component.ripple.RippleColorSpec
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.presets.BackgroundColor
import com.netflix.hawkins.consumer.tokens.presets.ForegroundColor
import com.netflix.hawkins.consumer.tokens.presets.OnSecondaryColor
import com.netflix.hawkins.consumer.tokens.presets.RippleColor
import com.netflix.hawkins.consumer.tokens.presets.SecondaryColor
import com.netflix.hawkins.consumer.tokens.resolver.colorOf
import com.netflix.hawkins.consumer.tokens.resolver.textStyleOf
import com.netflix.hawkins.consumer.tokens.typography.BodyLargeStyle
import com.netflix.hawkins.consumer.tokens.e.BodyMediumFont
import com.netflix.hawkins.consumer.tokens.typography.BodyStyle
import com.netflix.hawkins.consumer.tokens.typography.DisplayLargeStyle
import com.netflix.hawkins.consumer.tokens.typography.DisplayStyle
import com.netflix.hawkins.consumer.tokens.typography.HeadlineLargeStyle
import com.netflix.hawkins.consumer.tokens.typography.HeadlineStyle
import com.netflix.hawkins.consumer.tokens.typography.LabelLargeStyle
import com.netflix.hawkins.consumer.tokens.typography.LabelStyle
import com.netflix.hawkins.consumer.tokens.typography.TitleLargeStyle
import com.netflix.hawkins.consumer.tokens.typography.TitleStyle

/**
 * Must be called from composition. Anything read inside content sees both the MaterialTheme values
 * and the ripple provider set up below.
 */
@Composable
fun HawkinsTheme(
    darkTheme: Boolean = true,
    content: @Composable ThemeMode.() -> Unit
) {
    // With the default darkTheme = true the mode is Dark; passing false gives Light.
    val color = if (darkTheme)
        ThemeMode.Dark
    else ThemeMode.Light

    // Material slots without their own token share one: medium and small display, headline, title
    // and label use the same style. Primary and onPrimary reuse the background and foreground
    // tokens. Color slots not listed keep darkColorScheme defaults.
    MaterialTheme(
        colorScheme = darkColorScheme(
            surface = colorOf(BackgroundColor),
            onSurface = colorOf(ForegroundColor),
            primary = colorOf(BackgroundColor),
            onPrimary = colorOf(ForegroundColor),
            secondary = colorOf(SecondaryColor),
            onSecondary = colorOf(OnSecondaryColor),
        ),
        typography = Typography(
            displayLarge = textStyleOf(DisplayLargeStyle),
            displayMedium = textStyleOf(DisplayStyle),
            displaySmall = textStyleOf(DisplayStyle),
            headlineLarge = textStyleOf(HeadlineLargeStyle),
            headlineMedium = textStyleOf(HeadlineStyle),
            headlineSmall = textStyleOf(HeadlineStyle),
            titleLarge = textStyleOf(TitleLargeStyle),
            titleMedium = textStyleOf(TitleStyle),
            titleSmall = textStyleOf(TitleStyle),
            bodyLarge = textStyleOf(BodyLargeStyle),
            bodyMedium = textStyleOf(BodyStyle),
            bodySmall = textStyleOf(BodyMediumFont),
            labelLarge = textStyleOf(LabelLargeStyle),
            labelMedium = textStyleOf(LabelStyle),
            labelSmall = textStyleOf(LabelStyle)
        )
    ) {
        // Pairs the selected mode with the RippleColor token, so the ripple colors depend on
        // darkTheme.
        val usePairingColorSet = RippleColorSpec(color, RippleColor)

        // Providing LocalRippleConfiguration inside MaterialTheme makes Material 3 components in
        // content use this ripple instead of the library default.
        CompositionLocalProvider(
            LocalRippleConfiguration
                    provides rippleConfiguration(
                usePairingColorSet
            )
        ) {
            // The mode is passed as the receiver, letting content resolve its own tokens for the
            // same mode.
            content(color)
        }
    }
}
