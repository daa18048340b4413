package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.tokens.ColorPalette
import com.netflix.hawkins.consumer.tokens.ColorRole
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.DimensionSource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.theme.LocalAppearance
import com.netflix.hawkins.consumer.tokens.theme.colorFor
import com.netflix.hawkins.consumer.tokens.theme.LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.theme.LocalTheme as ThemeLocal
import com.netflix.hawkins.consumer.tokens.theme.resolveColor as themeColor
import com.netflix.hawkins.consumer.tokens.theme.resolveDimension as themeDimension
import com.netflix.hawkins.consumer.tokens.theme.resolveTextStyle as themeTextStyle

/** The theme local, under the name the compose token readers use. */
object HawkinsLocals {
    val hawkinsTheme: ProvidableCompositionLocal<HawkinsTheme> get() = LocalHawkinsTheme
}

/** The Dark/Light mode local, under the name the compose colour readers use. */
object ColorLocals {
    val colorRole: ProvidableCompositionLocal<ColorRole> get() = LocalAppearance
}

/** The app's Dark/Light theme local. */
val LocalTheme: ProvidableCompositionLocal<Theme> get() = ThemeLocal

/** Receiver of the component theme builders (a component theme is built from the current tokens). */
object ComposeTokens

/** Where the button theme builders read their tokens. */
typealias TokenSource = ComposeTokens

@Composable
fun resolveColor(token: ColorSource): Color = themeColor(token)

@Composable
fun resolveDimension(token: DimensionSource): Dp = themeDimension(token)

@Composable
fun resolveTextStyle(token: TypographySource): TextStyle = themeTextStyle(token)

@Composable
fun resolveTypography(token: TypographySource): TextStyle = themeTextStyle(token)

@Composable
fun readColor(token: ColorSource): Color = themeColor(token)

@Composable
fun readDimension(token: DimensionSource): Dp = themeDimension(token)

@Composable
fun readTextStyle(token: TypographySource): TextStyle = themeTextStyle(token)

@Composable
fun ColorSource.toColor(): Color = themeColor(this)

/** A font tried through a list of resource ids: the first is the base and the rest its fallbacks. */
internal fun FontVariant(resIds: List<Int>, weight: FontWeight, style: FontStyle): Font =
    CustomFallbackFont(resIds, weight, style)

/** A colour token's colour for an explicit theme and mode, outside composition. */
fun resolveColor(token: ColorSource, palette: ColorPalette): Color = token.colorFor(palette.theme, palette.mode)
