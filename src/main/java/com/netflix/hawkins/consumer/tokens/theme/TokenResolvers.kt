package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.DimensionSource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TextMetricsValue
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.compose.NetflixSansFonts
import com.netflix.hawkins.consumer.tokens.locals.HawkinsThemeLocal
import com.netflix.hawkins.consumer.tokens.locals.ThemeLocals

/** The Hawkins theme (Base, Eclipse, Debug) tokens are read with; Base outside a provider. */
val LocalHawkinsTheme: ProvidableCompositionLocal<HawkinsTheme> = HawkinsThemeLocal.getHawkinsThemeLocal()

/** The Dark/Light mode colour tokens are read with; Dark outside a provider. */
val LocalAppearance: ProvidableCompositionLocal<ColorMode> = staticCompositionLocalOf { ColorMode.Dark }

/** The app's Dark/Light theme; Dark outside a provider. */
val LocalTheme: ProvidableCompositionLocal<Theme> = ThemeLocals.getThemeLocal()

/**
 * A colour token's colour for a theme and mode. A theme the token does not list falls back to
 * Base, as the compose resolvers do; a token without a Base value either throws.
 */
fun ColorSource.colorFor(theme: HawkinsTheme, mode: ColorMode): Color {
    val value = rgbaFor(theme, mode) ?: rgbaFor(HawkinsTheme.Base, mode)
        ?: throw IllegalArgumentException("Could not find $mode color values for $theme")
    return Color(value.red, value.green, value.blue, value.alpha)
}

/** A dimension token's value for a theme, falling back to Base. */
fun DimensionSource.dpValueFor(theme: HawkinsTheme): Dp {
    val value = dpFor(theme) ?: dpFor(HawkinsTheme.Base)
        ?: throw IllegalArgumentException("Could not find dimension value for $theme")
    return value.dp
}

/** A typography token's metrics for a theme, falling back to Base. */
fun TypographySource.metricsValueFor(theme: HawkinsTheme): TextMetricsValue =
    metricsFor(theme) ?: metricsFor(HawkinsTheme.Base)
        ?: throw IllegalArgumentException("Could not find typography values for $theme")

/** Text metrics as a Netflix Sans text style with centred line height and no font padding. */
fun TextMetricsValue.toTextStyle(): TextStyle =
    TextStyle(
        fontWeight = FontWeight(fontWeight),
        fontSize = fontSize.sp,
        fontFamily = FontFamily(NetflixSansFonts.latinFonts),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeight = lineHeight.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
        ),
    )

@Composable
fun resolveColor(token: ColorSource): Color = token.colorFor(LocalHawkinsTheme.current, LocalAppearance.current)

@Composable
fun resolveDimension(token: DimensionSource): Dp = token.dpValueFor(LocalHawkinsTheme.current)

@Composable
fun resolveTextStyle(token: TypographySource): TextStyle = token.metricsValueFor(LocalHawkinsTheme.current).toTextStyle()

/** A colour token's Base-theme colour for [appearance], for values kept outside composition. */
fun resolveColor(token: ColorSource, appearance: ColorMode): Color = token.colorFor(HawkinsTheme.Base, appearance)

/** A colour token's colour for the current theme and mode. */
@Composable
fun colorFor(token: ColorSource): Color = resolveColor(token)

/** A colour token's colour for the current theme and mode. */
@Composable
fun colorOf(token: ColorSource): Color = resolveColor(token)
