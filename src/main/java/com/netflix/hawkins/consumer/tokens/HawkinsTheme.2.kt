package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// Token holder classes for dimensions, typographies and colors, with their equality,
// hashing and string forms.
public enum class HawkinsTheme {
  /**
   * ordinal and entries follow declaration order, so inserting or reordering entries shifts the
   * ordinal of every entry after it.
   */
  Base,
  Eclipse,
  Debug;

  /**
   * Tokens overrides none of equals, hashCode or toString, so two Tokens built from equal parts
   * still compare by identity.
   */
  public class Tokens(
    internal val colors: Colors,
    internal val dimensions: Dimensions,
    internal val typographies: Typographies
  ) {
    /**
     * This constructor is public, unlike those of the ButtonCountdown variants.
     */
    public class Dimensions(
      public val borderRadius: Dp,
      public val borderWidth: Dp,
      public val spaceBetweenIconText: Dp,
      public val spaceBottom: Dp,
      public val spaceBottomLarge: Dp,
      public val spaceBottomSmall: Dp,
      public val spaceHorizontal: Dp,
      public val spaceHorizontalLarge: Dp,
      public val spaceHorizontalSmall: Dp,
      public val spaceTop: Dp,
      public val spaceTopLarge: Dp,
      public val spaceTopSmall: Dp
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails this check too, so equals(null) returns false without a separate null
        // test.
        if (other !is Dimensions) return false

        if (borderRadius != other.borderRadius) return false
        if (borderWidth != other.borderWidth) return false
        if (spaceBetweenIconText != other.spaceBetweenIconText) return false
        if (spaceBottom != other.spaceBottom) return false
        if (spaceBottomLarge != other.spaceBottomLarge) return false
        if (spaceBottomSmall != other.spaceBottomSmall) return false
        if (spaceHorizontal != other.spaceHorizontal) return false
        if (spaceHorizontalLarge != other.spaceHorizontalLarge) return false
        if (spaceHorizontalSmall != other.spaceHorizontalSmall) return false
        if (spaceTop != other.spaceTop) return false
        if (spaceTopLarge != other.spaceTopLarge) return false
        if (spaceTopSmall != other.spaceTopSmall) return false

        return true
      }

      /**
       * Same scheme as ButtonCountdown.hashCode over twelve fields; borderRadius ends up
       * multiplied by 31^11, so overflow wraps here routinely.
       */
      override fun hashCode(): Int {
        var result = borderRadius.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + spaceBetweenIconText.hashCode()
        result = 31 * result + spaceBottom.hashCode()
        result = 31 * result + spaceBottomLarge.hashCode()
        result = 31 * result + spaceBottomSmall.hashCode()
        result = 31 * result + spaceHorizontal.hashCode()
        result = 31 * result + spaceHorizontalLarge.hashCode()
        result = 31 * result + spaceHorizontalSmall.hashCode()
        result = 31 * result + spaceTop.hashCode()
        result = 31 * result + spaceTopLarge.hashCode()
        result = 31 * result + spaceTopSmall.hashCode()
        return result
      }

      override fun toString(): String {
        // This string names every field in constructor order; add new fields here as well as in
        // equals and hashCode.
        return "Dimensions(borderRadius=$borderRadius, borderWidth=$borderWidth, spaceBetweenIconText=$spaceBetweenIconText, spaceBottom=$spaceBottom, spaceBottomLarge=$spaceBottomLarge, spaceBottomSmall=$spaceBottomSmall, spaceHorizontal=$spaceHorizontal, spaceHorizontalLarge=$spaceHorizontalLarge, spaceHorizontalSmall=$spaceHorizontalSmall, spaceTop=$spaceTop, spaceTopLarge=$spaceTopLarge, spaceTopSmall=$spaceTopSmall)"
      }
    }

    public class Typographies(
      public val text: TextStyle,
      public val textLarge: TextStyle,
      public val textSmall: TextStyle
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typographies) return false

        if (text != other.text) return false
        if (textLarge != other.textLarge) return false
        if (textSmall != other.textSmall) return false

        return true
      }

      override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textLarge.hashCode()
        result = 31 * result + textSmall.hashCode()
        return result
      }

      override fun toString(): String {
        return "Typographies(text=$text, textLarge=$textLarge, textSmall=$textSmall)"
      }
    }
  }

  public class ButtonCountdown(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typographies: Typographies
  ) {
    /**
     * The identity check skips the field comparisons when an instance is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ButtonCountdown) return false

      if (colors != other.colors) return false
      if (dimensions != other.dimensions) return false
      if (typographies != other.typographies) return false

      return true
    }

    /**
     * Field order feeds the hash. With part hashes a, b and c the result is 961*a + 31*b + c,
     * wrapping on Int overflow, so swapping colors and dimensions changes it. Every field hashed
     * here must also be compared in equals, or two equal objects could hash differently.
     */
    override fun hashCode(): Int {
      var result = colors.hashCode()
      result = 31 * result + dimensions.hashCode()
      result = 31 * result + typographies.hashCode()
      return result
    }

    override fun toString(): String {
      return "ButtonCountdown(colors=$colors, dimensions=$dimensions, typographies=$typographies)"
    }

    /**
     * The internal constructor lets only this module build these colors, while ButtonCountdown
     * itself stays publicly constructible from existing parts.
     */
    public class Colors internal constructor(
      public val foregroundFill: Color,
      public val foregroundTrack: Color,
      public val surfaceFill: Color,
      public val surfaceFillPressed: Color,
      public val surfaceRipple: Color,
      public val surfaceTrack: Color,
      public val surfaceTrackPressed: Color
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Colors) return false

        if (foregroundFill != other.foregroundFill) return false
        if (foregroundTrack != other.foregroundTrack) return false
        if (surfaceFill != other.surfaceFill) return false
        if (surfaceFillPressed != other.surfaceFillPressed) return false
        if (surfaceRipple != other.surfaceRipple) return false
        if (surfaceTrack != other.surfaceTrack) return false
        if (surfaceTrackPressed != other.surfaceTrackPressed) return false

        return true
      }

      override fun hashCode(): Int {
        var result = foregroundFill.hashCode()
        result = 31 * result + foregroundTrack.hashCode()
        result = 31 * result + surfaceFill.hashCode()
        result = 31 * result + surfaceFillPressed.hashCode()
        result = 31 * result + surfaceRipple.hashCode()
        result = 31 * result + surfaceTrack.hashCode()
        result = 31 * result + surfaceTrackPressed.hashCode()
        return result
      }

      override fun toString(): String {
        return "Colors(foregroundFill=$foregroundFill, foregroundTrack=$foregroundTrack, surfaceFill=$surfaceFill, surfaceFillPressed=$surfaceFillPressed, surfaceRipple=$surfaceRipple, surfaceTrack=$surfaceTrack, surfaceTrackPressed=$surfaceTrackPressed)"
      }
    }

    /**
     * Unlike Tokens.Dimensions there is no borderWidth here, and only this module can construct
     * it.
     */
    public class Dimensions internal constructor(
      public val borderRadius: Dp,
      public val spaceBetweenIconText: Dp,
      public val spaceBottom: Dp,
      public val spaceBottomLarge: Dp,
      public val spaceBottomSmall: Dp,
      public val spaceHorizontal: Dp,
      public val spaceHorizontalLarge: Dp,
      public val spaceHorizontalSmall: Dp,
      public val spaceTop: Dp,
      public val spaceTopLarge: Dp,
      public val spaceTopSmall: Dp
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This Dimensions is ButtonCountdown.Dimensions, so a Tokens.Dimensions holding matching
        // values never equals it. The two also differ by borderWidth, which only the Tokens
        // version carries.
        if (other !is Dimensions) return false

        if (borderRadius != other.borderRadius) return false
        if (spaceBetweenIconText != other.spaceBetweenIconText) return false
        if (spaceBottom != other.spaceBottom) return false
        if (spaceBottomLarge != other.spaceBottomLarge) return false
        if (spaceBottomSmall != other.spaceBottomSmall) return false
        if (spaceHorizontal != other.spaceHorizontal) return false
        if (spaceHorizontalLarge != other.spaceHorizontalLarge) return false
        if (spaceHorizontalSmall != other.spaceHorizontalSmall) return false
        if (spaceTop != other.spaceTop) return false
        if (spaceTopLarge != other.spaceTopLarge) return false
        if (spaceTopSmall != other.spaceTopSmall) return false

        return true
      }

      override fun hashCode(): Int {
        var result = borderRadius.hashCode()
        result = 31 * result + spaceBetweenIconText.hashCode()
        result = 31 * result + spaceBottom.hashCode()
        result = 31 * result + spaceBottomLarge.hashCode()
        result = 31 * result + spaceBottomSmall.hashCode()
        result = 31 * result + spaceHorizontal.hashCode()
        result = 31 * result + spaceHorizontalLarge.hashCode()
        result = 31 * result + spaceHorizontalSmall.hashCode()
        result = 31 * result + spaceTop.hashCode()
        result = 31 * result + spaceTopLarge.hashCode()
        result = 31 * result + spaceTopSmall.hashCode()
        return result
      }

      override fun toString(): String {
        return "Dimensions(borderRadius=$borderRadius, spaceBetweenIconText=$spaceBetweenIconText, spaceBottom=$spaceBottom, spaceBottomLarge=$spaceBottomLarge, spaceBottomSmall=$spaceBottomSmall, spaceHorizontal=$spaceHorizontal, spaceHorizontalLarge=$spaceHorizontalLarge, spaceHorizontalSmall=$spaceHorizontalSmall, spaceTop=$spaceTop, spaceTopLarge=$spaceTopLarge, spaceTopSmall=$spaceTopSmall)"
      }
    }

    /**
     * Same fields as Tokens.Typographies, but the two types never compare equal to each other.
     */
    public class Typographies internal constructor(
      public val text: TextStyle,
      public val textLarge: TextStyle,
      public val textSmall: TextStyle
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typographies) return false

        if (text != other.text) return false
        if (textLarge != other.textLarge) return false
        if (textSmall != other.textSmall) return false

        return true
      }

      override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textLarge.hashCode()
        result = 31 * result + textSmall.hashCode()
        return result
      }

      override fun toString(): String {
        return "Typographies(text=$text, textLarge=$textLarge, textSmall=$textSmall)"
      }
    }
  }
}
