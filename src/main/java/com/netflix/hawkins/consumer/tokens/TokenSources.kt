package com.netflix.hawkins.consumer.tokens

/**
 * The Dark/Light mode a colour token is looked up with. The token value files name it in several
 * ways (ColorMode, Appearance, ThemeVariant, ThemeMode, SystemTheme, ColorRole):
 * all of them are this one enum.
 */
enum class ColorMode {
    Dark,
    Light,
}

typealias Appearance = ColorMode
typealias ThemeVariant = ColorMode
typealias ThemeMode = ColorMode
typealias SystemTheme = ColorMode
typealias ColorRole = ColorMode

/** The app's Dark/Light theme, as the theme locals provide it. */
enum class Theme {
    Dark,
    Light,
}

/** The token theme the theme locals provide; [Mode] picks a token's variant. */
enum class TokenTheme {
    Dark,
    Light,
    ;

    enum class Mode { Default }
}

/** The same mode under the name the [ColorScheme]-keyed tokens use. */
fun ColorMode.toScheme(): ColorScheme = if (this == ColorMode.Dark) ColorScheme.Dark else ColorScheme.Light

/** One colour as red, green, blue and alpha channels of 0..255. */
interface RgbaValue {
    val red: Int
    val green: Int
    val blue: Int
    val alpha: Int
}

/**
 * The read side every colour token shares, whatever its dialect: its colour for a theme and a
 * mode, or null where the token lists no value for that theme.
 */
interface ColorSource {
    /** Receiver of the colour names read off the token kind (HawkinsTokens.ColorToken.TextColor, ...). */
    companion object

    fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue?
}

/** The read side every dimension token shares: its value in dp for a theme, or null. */
interface DimensionSource {
    fun dpFor(theme: HawkinsTheme): Int?
}

/** Weight, size and line height (sp) of one text style. */
interface TextMetricsValue {
    val fontWeight: Int
    val fontSize: Int
    val lineHeight: Int
}

/** The read side every typography token shares: its text metrics for a theme, or null. */
interface TypographySource {
    /** Receiver of the typography names read off the token kind (HawkinsTokens.TypographyToken.Heading). */
    companion object

    fun metricsFor(theme: HawkinsTheme): TextMetricsValue?
}

/** Dimension tokens: one dp value per theme. */
interface TokenDefinitions {
    interface ThemedToken : DimensionSource {
        fun valuesByTheme(): Map<HawkinsTheme, Int>

        override fun dpFor(theme: HawkinsTheme): Int? = valuesByTheme()[theme]
    }

    enum class Tier { Foundational, Functional, Component }
}

object CompositeMetrics {
    enum class Category { Foundational, Functional, Component }

    enum class Tier { Foundational, Functional, Component }

    enum class TokenCategory { Foundational, Functional, Component }

    enum class MetricScope { Foundational, Functional, Component }

    interface FontSpec : TypographySource {
        val typeMetrics: Map<HawkinsTheme, TextMetrics>
        val family: String

        override fun metricsFor(theme: HawkinsTheme): TextMetricsValue? = typeMetrics[theme]

        data class TextMetrics(
            val weight: Int,
            override val fontSize: Int,
            override val lineHeight: Int,
        ) : TextMetricsValue {
            override val fontWeight: Int get() = weight
        }

        object Token
    }

    interface Diffable : ColorSource {
        fun diff(): Map<HawkinsTheme, Map<ColorMode, Rgba>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = diff()[theme]?.get(mode)

        data class Rgba(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue
    }

    interface DiffProvider : ColorSource {
        fun diff(): Map<HawkinsTheme, Map<ThemeVariant, Rgba>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = diff()[theme]?.get(mode)

        data class Rgba(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue
    }

    interface Source : ColorSource {
        fun colors(): Map<HawkinsTheme, Map<SystemTheme, Rgba>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = colors()[theme]?.get(mode)

        data class Rgba(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue

        companion object
    }

    /** Two spellings of one dialect: keyed by [ColorMode] through colors() or by [ColorScheme] through colorsByTheme(). */
    interface ColorToken : ColorSource {
        fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> = emptyMap()

        fun colorsByTheme(): Map<HawkinsTheme, Map<ColorScheme, Rgba>> = emptyMap()

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? =
            colors()[theme]?.get(mode) ?: colorsByTheme()[theme]?.get(mode.toScheme())

        data class Rgba(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue

        interface Id
    }

    interface MetricSource : DimensionSource {
        val themeValues: Map<HawkinsTheme, Int>

        override fun dpFor(theme: HawkinsTheme): Int? = themeValues[theme]
    }
}

object HawkinsColor {
    enum class Tier { Foundational, Functional, Component }

    interface Tokens : ColorSource {
        fun valuesByTheme(): Map<HawkinsTheme, Map<ColorMode, Rgba>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = valuesByTheme()[theme]?.get(mode)

        data class Rgba(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue

        interface Key
    }
}

object ColorTokens {
    /** Tint of an icon standing in for a missing image. */
    val iconTint: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor

    enum class Category { Foundational, Functional, Component }

    /** Keys of the tooltip colours. */
    enum class Tooltip { Background }

    enum class Tier { Foundational, Functional, Component }

    enum class Group { Foundational, Functional, Component }

    /** Two spellings of one dialect: keyed by [ColorScheme] through colors() or by [Appearance] through colorsByTheme(). */
    interface ColorToken : ColorSource {
        fun colors(): Map<HawkinsTheme, Map<ColorScheme, Rgba>> = emptyMap()

        fun colorsByTheme(): Map<HawkinsTheme, Map<Appearance, Rgba>> = emptyMap()

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? =
            colors()[theme]?.get(mode.toScheme()) ?: colorsByTheme()[theme]?.get(mode)

        data class Rgba(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue

        companion object
    }

    interface ThemedColor : ColorSource {
        fun colorsByTheme(): Map<HawkinsTheme, Map<Appearance, Rgba>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = colorsByTheme()[theme]?.get(mode)

        data class Rgba(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue
    }

    interface Preset : ColorSource {
        fun colors(): Map<HawkinsTheme, Map<ColorScheme, Rgba>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = colors()[theme]?.get(mode.toScheme())

        data class Rgba(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue

        interface Key
    }

    interface Diffable : ColorSource {
        fun colorsByTheme(): Map<HawkinsTheme, Map<ThemeMode, Color>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = colorsByTheme()[theme]?.get(mode)

        /** The same value class as [com.netflix.hawkins.consumer.tokens.Token.Color], so one token can be both. */
        typealias Color = com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

        interface Token
    }

    interface ColorPreset : ColorSource {
        val colors: Map<HawkinsTheme, Map<ColorMode, Definition>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = colors[theme]?.get(mode)

        data class Definition(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue
    }
}

object DesignToken {
    enum class Tier { Foundational, Functional, Component }

    /** Any colour token, whatever its dialect. */
    typealias ColorToken = ColorSource

    interface Color : ColorSource {
        fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = colors()[theme]?.get(mode)

        data class Rgba(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue
    }
}

interface ColorToken {
    enum class Tier { Foundational, Functional, Component }

    /** The palette roles screens name: `ColorToken.Background`. */
    companion object {
        val Background: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.BackgroundDefault
    }

    interface Provider : ColorSource {
        val colors: Map<HawkinsTheme, Map<ThemeVariant, Color>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = colors[theme]?.get(mode)

        data class Color(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue

        companion object
    }

    interface ThemedColor : ColorSource {
        val colors: Map<HawkinsTheme, Map<ColorMode, CompositeMetric>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = colors[theme]?.get(mode)

        data class CompositeMetric(val r: Int, val g: Int, val b: Int, val a: Int) : RgbaValue {
            override val red: Int get() = r
            override val green: Int get() = g
            override val blue: Int get() = b
            override val alpha: Int get() = a
        }
    }
}

interface HawkinsToken {
    /** Colour and typography tokens under the names the parental gate's number pad uses. */
    typealias Color = ColorSource
    typealias Typography = TypographySource

    interface ColorToken : ColorSource {
        fun themeColors(): Map<HawkinsTheme, Map<ColorMode, Rgba>>

        override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = themeColors()[theme]?.get(mode)

        data class Rgba(override val red: Int, override val green: Int, override val blue: Int, override val alpha: Int) : RgbaValue
    }
}

interface Typography {
    interface Font : TypographySource {
        val fontFamily: String
        val metrics: Map<HawkinsTheme, TextMetrics>

        override fun metricsFor(theme: HawkinsTheme): TextMetricsValue? = metrics[theme]

        data class TextMetrics(
            override val fontWeight: Int,
            override val fontSize: Int,
            override val lineHeight: Int,
        ) : TextMetricsValue

        interface Style
    }
}

/** A plain colour value, for tokens whose own value class carries no [RgbaValue]. */
data class RgbaColor(
    override val red: Int,
    override val green: Int,
    override val blue: Int,
    override val alpha: Int,
) : RgbaValue

/** Plain text metrics, for tokens whose own value class carries no [TextMetricsValue]. */
data class TextMetrics(
    override val fontWeight: Int,
    override val fontSize: Int,
    override val lineHeight: Int,
) : TextMetricsValue

/** A theme and mode to read colour tokens with outside composition. */
data class ColorPalette(val theme: HawkinsTheme, val mode: ColorMode)

/** Token kinds under the names the ripple helpers use. */
object HawkinsTokens {
    typealias ColorToken = ColorSource

    typealias TypographyToken = TypographySource

    /** The colour tokens read by name (TextPrimary, ...). */
    object Colors

    /** The typography tokens read by name (Title, Body, Label). */
    object Typography

    /** The theme a text colour is read in; Default is the theme the screen is drawn in. */
    enum class Theme { Default }

    /** The type scale a text style is read at; Default is the current theme's own sizes. */
    enum class TypeScale { Default }
}

/** Receiver of the component theme snapshots. */
object TokenProvider {
    /** A colour token's colour for the current theme and mode. */
    @androidx.compose.runtime.Composable
    fun color(token: ColorSource): androidx.compose.ui.graphics.Color =
        com.netflix.hawkins.consumer.tokens.theme.resolveColor(token)
}

/** Component token tables: each entry is a [Value]. */
object Tokens {
    interface Value
}
