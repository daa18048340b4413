package com.netflix.hawkins.consumer.tokens

public interface Token {

  public interface Preset : Token {

    /**
     * Outer key is the theme and inner key the scheme; a theme a preset does not list looks up to
     * null.
     */
    public fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    /**
     * Empty companion that serves as the receiver for extensions such as current(), called as
     * Preset.current().
     */
    public companion object Key

    /**
     * Channels are unbounded Ints; every shown preset keeps them within 0..255.
     */
    public data class ColorValue(
      public val red: Int,
      public val green: Int,
      public val blue: Int,
      public val alpha: Int,
    )
  }

  public interface Typography : Token {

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

  public companion object
}
