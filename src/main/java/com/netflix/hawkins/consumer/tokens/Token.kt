/*
 * Defines the token contracts: presets with colours keyed by theme and ColorScheme, colours keyed
 * by theme and ColorMode, and typography and dimensions per theme. Each implementation supplies a
 * raw map. The default rgbaFor, metricsFor or dpFor reads one theme's entry out of that map and
 * returns null when the theme or mode has no entry. Three enums with identical constants name the
 * foundational, functional and component levels.
 */
package com.netflix.hawkins.consumer.tokens

public interface Token {

  /** The colour tokens read by name (textPrimary, textSecondary). */
  public object Colors

  public interface Preset : Token, ColorSource {

    /**
     * Looks up the theme, then the scheme that mode.toScheme() yields, and copies the four
     * channels into an RgbaColor; a missing theme or scheme gives null. For example,
     * DefaultPreset, Base theme, with a mode that maps to Dark gives (0, 0, 0, 255).
     */
    override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? =
      colors()[theme]?.get(mode.toScheme())?.let { RgbaColor(it.red, it.green, it.blue, it.alpha) }

    public fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    /**
     * Receiver for the current() extension in Presets.kt.
     */
    public companion object Key

    /**
     * Channels are not range-checked; every preset uses values from 0 to 255.
     */
    public data class ColorValue(
      public val red: Int,
      public val green: Int,
      public val blue: Int,
      public val alpha: Int,
    )
  }

  public interface Typography : Token, TypographySource {

    /** The same values as byTheme(), under the name the compose resolvers read. */
    public val textStyles: Map<HawkinsTheme, TypographyValue> get() = byTheme()

    /**
     * Copies the weight, size and line height of the theme's entry into TextMetrics; fontFamily is
     * not part of the result, and an absent theme gives null.
     */
    override fun metricsFor(theme: HawkinsTheme): TextMetricsValue? =
      byTheme()[theme]?.let { TextMetrics(it.fontWeight, it.fontSize, it.lineHeight) }

    public fun fontFamily(): String

    public fun byTheme(): Map<HawkinsTheme, TypographyValue>

    public companion object Key

    public data class TypographyValue(
      public val fontWeight: Int,
      public val fontSize: Int,
      public val lineHeight: Int,
    )
  }

  public interface ThemeCounts : Token {
    public fun counts(): Map<HawkinsTheme, Int>

    public companion object Key
  }

  public enum class Layer {
    Foundational,
    Functional,
    Component,
  }

  public enum class Category { Foundational, Functional, Component }

  public enum class Tier { Foundational, Functional, Component }

  /** Colour token keyed by [ColorMode]. */
  public interface Color : Token, ColorSource {
    public fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Rgba>>

    /**
     * Returns the stored Rgba as is, with no conversion; null if the theme or mode is absent.
     */
    override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = colorsByTheme()[theme]?.get(mode)

    public data class Rgba(
      override val red: Int,
      override val green: Int,
      override val blue: Int,
      override val alpha: Int,
    ) : RgbaValue

    public interface Key

    public companion object
  }

  public interface ColorToken : Token, ColorSource {
    public val colors: Map<HawkinsTheme, Map<ColorMode, Color>>

    /**
     * Same lookup as Color, but the map is a property rather than a function.
     */
    override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = colors[theme]?.get(mode)

    public data class Color(
      override val red: Int,
      override val green: Int,
      override val blue: Int,
      override val alpha: Int,
    ) : RgbaValue

    public companion object
  }

  /** Receiver of typography keys some screens read as Token.TypographyToken.name. */
  public interface TypographyToken {
    public companion object
  }

  /** Dimension token: one dp value per theme. */
  public interface Dimension : Token, DimensionSource {
    public val dimensions: Map<HawkinsTheme, Int>

    override fun dpFor(theme: HawkinsTheme): Int? = dimensions[theme]
  }

  public companion object
}
