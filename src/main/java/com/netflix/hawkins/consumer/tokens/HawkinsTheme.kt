/*
 * Groups design tokens per UI component under an enum of three theme variants: colors as Compose
 * Color, sizes as Dp and text styles as TextStyle. Each component holder bundles nested Colors,
 * Dimensions and usually Typographies classes. Some holders are Kotlin data classes. Others
 * hand-write equals, hashCode and toString over every constructor property, private ones included,
 * so most holders compare by value. Loader and Tokens are the exceptions and keep identity
 * equality. ButtonTheme and Tokens share nested types through type aliases in both directions. All
 * properties are vals, and nothing here picks or computes tokens by variant.
 */
package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The enum holds only names; the component token types are nested inside it and do not depend on
 * which constant is in use.
 */
enum class HawkinsTheme {

    /**
     * The three constants take no arguments and have no bodies, so they differ only by name and
     * ordinal (Base 0, Eclipse 1, Debug 2); this enum holds no mapping from a variant to token
     * values.
     */
    Base, Eclipse, Debug;

    /**
     * As a data class, equals, hashCode, copy and componentN come from the three properties.
     * Equality therefore rests on Colors (a data class) and on the hand-written equals of
     * Tokens.Dimensions and Tokens.Typographies, so two themes built from separately created but
     * equal tokens are equal.
     */
    data class ButtonTheme(
        val colors: Colors,
        val dimensions: Dimensions,
        val typographies: Typographies,
    ) {

        /**
         * Holds 32 colors in groups by role (brand, primary, secondary, supplemental, tertiary),
         * each with disabled, pressed or ripple variants. The surfaceTertiary group has pressed
         * and ripple entries but no disabled entry, unlike the other surface groups.
         */
        data class Colors(
            val borderSupplemental: Color,
            val borderSupplementalDisabled: Color,
            val borderSupplementalPressed: Color,
            val foregroundBrand: Color,
            val foregroundBrandDisabled: Color,
            val foregroundPrimary: Color,
            val foregroundPrimaryDisabled: Color,
            val foregroundSecondary: Color,
            val foregroundSecondaryDisabled: Color,
            val foregroundSupplemental: Color,
            val foregroundSupplementalDisabled: Color,
            val foregroundTertiary: Color,
            val foregroundTertiaryDisabled: Color,
            val surfaceBrand: Color,
            val surfaceBrandDisabled: Color,
            val surfaceBrandPressed: Color,
            val surfaceBrandRipple: Color,
            val surfacePrimary: Color,
            val surfacePrimaryDisabled: Color,
            val surfacePrimaryPressed: Color,
            val surfacePrimaryRipple: Color,
            val surfaceSecondary: Color,
            val surfaceSecondaryDisabled: Color,
            val surfaceSecondaryPressed: Color,
            val surfaceSecondaryRipple: Color,
            val surfaceSupplemental: Color,
            val surfaceSupplementalDisabled: Color,
            val surfaceSupplementalPressed: Color,
            val surfaceSupplementalRipple: Color,
            val surfaceTertiary: Color,
            val surfaceTertiaryPressed: Color,
            val surfaceTertiaryRipple: Color,
        )

        /**
         * Because an alias is the same type and not a copy, a Tokens.Dimensions value goes
         * straight into a ButtonTheme, and any field added to Tokens.Dimensions appears here too.
         */
        typealias Dimensions = Tokens.Dimensions
        /**
         * Same sharing as Dimensions: a ButtonTheme's typographies are Tokens.Typographies
         * instances, compared with that class's hand-written equals.
         */
        typealias Typographies = Tokens.Typographies
    }

    /**
     * Aliases add a second name for an existing type without a new class, so values flow between
     * the two names with no conversion; here Button and ButtonTheme are interchangeable.
     */
    typealias Button = ButtonTheme
    /**
     * This alias runs the other way from Button: the class is ButtonIcon and the alias carries the
     * Theme suffix.
     */
    typealias ButtonIconTheme = ButtonIcon
    typealias ButtonCountdownTheme = ButtonCountdown
    typealias CheckboxTheme = Checkbox
    /**
     * Here the class carries the Theme suffix and the alias drops it, so Divider and DividerTheme
     * name the same data class.
     */
    typealias Divider = DividerTheme

    // Token holder classes for dimensions, typographies and colors, with their equality,
    // hashing and string forms.


  public class Tokens(
    internal val colors: Colors,
    internal val dimensions: Dimensions,
    internal val typographies: Typographies
  ) {
    /**
     * This closes the loop with ButtonTheme: Tokens borrows its colors from ButtonTheme, while
     * ButtonTheme borrows dimensions and typographies from Tokens. Tokens itself does not override
     * equals, so two Tokens instances holding equal values still compare unequal.
     */
    typealias Colors = ButtonTheme.Colors

    /**
     * A plain class rather than a data class, so there is no copy or componentN. Value equality
     * comes only from the three overrides below, which must list the same twelve fields.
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
      /**
       * Checks identity first, then type, then each field in declaration order, returning false at
       * the first mismatch. It uses the same field set as hashCode so that equal objects always
       * hash alike.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Inside this class the bare name Dimensions resolves to Tokens.Dimensions, so a
        // ButtonCountdown.Dimensions with identical numbers is never equal to this one.
        if (other !is Dimensions) return false

        // Dp is a value class, so != compares the wrapped numbers rather than object identity.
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

        // Reached only when all twelve Dp values match.
        return true
      }

      /**
       * Folds the field hashes with multiplier 31 in declaration order. For example, if
       * borderRadius hashes to 5 and borderWidth to 7, result after the next line is 5*31+7 = 162.
       * Int overflow simply wraps, which is harmless for a hash.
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

      /**
       * Prints all twelve fields in declaration order, in the same shape a data class would use,
       * which keeps log and test-failure output readable.
       */
      override fun toString(): String {
        return "Dimensions(borderRadius=$borderRadius, borderWidth=$borderWidth, spaceBetweenIconText=$spaceBetweenIconText, spaceBottom=$spaceBottom, spaceBottomLarge=$spaceBottomLarge, spaceBottomSmall=$spaceBottomSmall, spaceHorizontal=$spaceHorizontal, spaceHorizontalLarge=$spaceHorizontalLarge, spaceHorizontalSmall=$spaceHorizontalSmall, spaceTop=$spaceTop, spaceTopLarge=$spaceTopLarge, spaceTopSmall=$spaceTopSmall)"
      }
    }

    /**
     * Three text sizes; comparison relies on TextStyle's own equals, which compares its style
     * attributes.
     */
    public class Typographies(
      public val text: TextStyle,
      public val textLarge: TextStyle,
      public val textSmall: TextStyle
    ) {
      /**
       * Same pattern as Dimensions.equals; here the bare name Typographies means
       * Tokens.Typographies, not the ButtonCountdown class of the same shape.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typographies) return false

        if (text != other.text) return false
        if (textLarge != other.textLarge) return false
        if (textSmall != other.textSmall) return false

        return true
      }

      /**
       * For field hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026; swapping the order of any
       * two lines changes the value but not correctness.
       */
      override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textLarge.hashCode()
        result = 31 * result + textSmall.hashCode()
        return result
      }

      /**
       * Lists the three styles in declaration order.
       */
      override fun toString(): String {
        return "Typographies(text=$text, textLarge=$textLarge, textSmall=$textSmall)"
      }
    }
  }

  /**
   * The constructor is public, but all three nested holders have internal constructors. Code
   * outside this module can therefore only pass in nested instances created inside it.
   */
  public class ButtonCountdown(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typographies: Typographies
  ) {
    /**
     * Equality delegates to the nested holders' own equals, so it compares every color, dimension
     * and text style they contain.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // ButtonCountdown is final, so this check admits only ButtonCountdown instances and keeps
      // equals symmetric.
      if (other !is ButtonCountdown) return false

      if (colors != other.colors) return false
      if (dimensions != other.dimensions) return false
      if (typographies != other.typographies) return false

      return true
    }

    /**
     * Combines the three nested hashes with multiplier 31, matching the three fields compared in
     * equals.
     */
    override fun hashCode(): Int {
      var result = colors.hashCode()
      result = 31 * result + dimensions.hashCode()
      result = 31 * result + typographies.hashCode()
      return result
    }

    /**
     * The nested toString results are embedded, so the output lists every token value, one level
     * deep per holder.
     */
    override fun toString(): String {
      return "ButtonCountdown(colors=$colors, dimensions=$dimensions, typographies=$typographies)"
    }

    /**
     * Seven colors split between a fill and a track, each with its own foreground and surface;
     * only fill and track surfaces have pressed variants, and a single ripple covers both.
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
      /**
       * Compares all seven colors in declaration order; the bare name Colors here is
       * ButtonCountdown.Colors, so a ButtonTheme.Colors is never equal to it.
       */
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

      /**
       * Seven-term fold with multiplier 31 over the same fields equals compares.
       */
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

      /**
       * The prefix is just Colors without the outer class name, so in logs it reads the same as
       * other Colors holders; the field names tell them apart.
       */
      override fun toString(): String {
        return "Colors(foregroundFill=$foregroundFill, foregroundTrack=$foregroundTrack, surfaceFill=$surfaceFill, surfaceFillPressed=$surfaceFillPressed, surfaceRipple=$surfaceRipple, surfaceTrack=$surfaceTrack, surfaceTrackPressed=$surfaceTrackPressed)"
      }
    }

    /**
     * Has the same shape as Tokens.Dimensions without borderWidth (eleven values), but it is a
     * separate type. The two are not interchangeable and never compare equal.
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
      /**
       * Field-by-field comparison of the eleven values in declaration order, short-circuiting on
       * the first difference.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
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

      /**
       * Eleven-term fold with multiplier 31, in the same order as equals.
       */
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

      /**
       * Prints the eleven values in declaration order.
       */
      override fun toString(): String {
        return "Dimensions(borderRadius=$borderRadius, spaceBetweenIconText=$spaceBetweenIconText, spaceBottom=$spaceBottom, spaceBottomLarge=$spaceBottomLarge, spaceBottomSmall=$spaceBottomSmall, spaceHorizontal=$spaceHorizontal, spaceHorizontalLarge=$spaceHorizontalLarge, spaceHorizontalSmall=$spaceHorizontalSmall, spaceTop=$spaceTop, spaceTopLarge=$spaceTopLarge, spaceTopSmall=$spaceTopSmall)"
      }
    }

    /**
     * Same three fields as Tokens.Typographies but a distinct type with an internal constructor;
     * the type check in its equals rejects a Tokens.Typographies.
     */
    public class Typographies internal constructor(
      public val text: TextStyle,
      public val textLarge: TextStyle,
      public val textSmall: TextStyle
    ) {
      /**
       * Compares text, textLarge and textSmall using TextStyle equality.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typographies) return false

        if (text != other.text) return false
        if (textLarge != other.textLarge) return false
        if (textSmall != other.textSmall) return false

        return true
      }

      /**
       * For field hashes 1, 2 and 3 this gives 1026, the same fold as the other three-field
       * holders.
       */
      override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textLarge.hashCode()
        result = 31 * result + textSmall.hashCode()
        return result
      }

      /**
       * Prints the three styles in declaration order.
       */
      override fun toString(): String {
        return "Typographies(text=$text, textLarge=$textLarge, textSmall=$textSmall)"
      }
    }
  }


    /**
     * A data class with colors and dimensions only; this component carries no typographies.
     */
    data class ButtonIcon(
        val colors: Colors,
        val dimensions: Dimensions,
    ) {
        /**
         * Has the same 32 colors as ButtonTheme.Colors plus a borderBrand trio (resting, disabled,
         * pressed), 35 in all. It is still a separate type, so a ButtonTheme.Colors cannot be
         * passed here.
         */
        data class Colors(
            val borderBrand: Color,
            val borderBrandDisabled: Color,
            val borderBrandPressed: Color,
            val borderSupplemental: Color,
            val borderSupplementalDisabled: Color,
            val borderSupplementalPressed: Color,
            val foregroundBrand: Color,
            val foregroundBrandDisabled: Color,
            val foregroundPrimary: Color,
            val foregroundPrimaryDisabled: Color,
            val foregroundSecondary: Color,
            val foregroundSecondaryDisabled: Color,
            val foregroundSupplemental: Color,
            val foregroundSupplementalDisabled: Color,
            val foregroundTertiary: Color,
            val foregroundTertiaryDisabled: Color,
            val surfaceBrand: Color,
            val surfaceBrandDisabled: Color,
            val surfaceBrandPressed: Color,
            val surfaceBrandRipple: Color,
            val surfacePrimary: Color,
            val surfacePrimaryDisabled: Color,
            val surfacePrimaryPressed: Color,
            val surfacePrimaryRipple: Color,
            val surfaceSecondary: Color,
            val surfaceSecondaryDisabled: Color,
            val surfaceSecondaryPressed: Color,
            val surfaceSecondaryRipple: Color,
            val surfaceSupplemental: Color,
            val surfaceSupplementalDisabled: Color,
            val surfaceSupplementalPressed: Color,
            val surfaceSupplementalRipple: Color,
            val surfaceTertiary: Color,
            val surfaceTertiaryPressed: Color,
            val surfaceTertiaryRipple: Color,
        )

        /**
         * A base value plus Large and Small variants for both the radius and the spacing, and a
         * single border width shared by all sizes.
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderRadiusLarge: Dp,
            val borderRadiusSmall: Dp,
            val borderWidth: Dp,
            val space: Dp,
            val spaceLarge: Dp,
            val spaceSmall: Dp,
        )
    }


  /**
   * The property types are spelled Checkbox.Colors and so on, which resolves unambiguously to the
   * nested classes declared below.
   */
  data class Checkbox(

        val colors: Checkbox.Colors,
        val dimensions: Checkbox.Dimensions,
        val typographies: Checkbox.Typographies,
    ) {

        /**
         * Thirteen colors: border states, foreground for the mark, label, description and error
         * message, and surface states including selected.
         */
        data class Colors(
            val border: Color,
            val borderDisabled: Color,
            val borderError: Color,

            val foreground: Color,
            val foregroundDescription: Color,
            val foregroundDescriptionDisabled: Color,
            val foregroundLabel: Color,
            val foregroundLabelDisabled: Color,
            val foregroundMessageError: Color,

            val surface: Color,
            val surfaceRipple: Color,
            val surfaceSelected: Color,
            val surfaceSelectedDisabled: Color
        )

        /**
         * Two styles, one for the label and one for the validation message.
         */
        data class Typographies(
            val textLabel: TextStyle,
            val textMessage: TextStyle,
        )

        /**
         * Five sizes for the box outline and the spacing around its text and validation message.
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenText: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceTextTop: Dp,
        )
    }



    /**
     * A data class whose equality, hashing and copy come from the three nested holders.
     */
    data class Chip(val colors: Colors, val dimensions: Dimensions, val typographies: Typographies) {
        /**
         * Fourteen colors covering resting, disabled, pressed and ripple states, each for both
         * unselected and selected.
         */
        data class Colors(
            val border: Color,
            val borderDisabled: Color,
            val foreground: Color,
            val foregroundDisabled: Color,
            val foregroundSelected: Color,
            val foregroundSelectedDisabled: Color,
            val surface: Color,
            val surfaceDisabled: Color,
            val surfacePressed: Color,
            val surfaceRipple: Color,
            val surfaceSelected: Color,
            val surfaceSelectedDisabled: Color,
            val surfaceSelectedPressed: Color,
            val surfaceSelectedRipple: Color,
        )

        /**
         * Holds both a uniform radius (normal and small) and separate per-corner radii. Nothing
         * here ties the uniform value to the corner values, and the generated equals compares all
         * eighteen independently.
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderRadiusSmall: Dp,
            val borderWidth: Dp,
            val spaceBetweenAccessoryText: Dp,
            val spaceBottom: Dp,
            val spaceBottomSmall: Dp,
            val spaceHorizontal: Dp,
            val spaceHorizontalSmall: Dp,
            val spaceTop: Dp,
            val spaceTopSmall: Dp,
            val borderRadiusTopStart: Dp,
            val borderRadiusTopEnd: Dp,
            val borderRadiusBottomStart: Dp,
            val borderRadiusBottomEnd: Dp,
            val borderRadiusSmallTopStart: Dp,
            val borderRadiusSmallTopEnd: Dp,
            val borderRadiusSmallBottomStart: Dp,
            val borderRadiusSmallBottomEnd: Dp,
        )

        /**
         * A normal and a small text style, matching the normal and Small dimension variants.
         */
        data class Typographies(val text: TextStyle, val textSmall: TextStyle)
    }

    /**
     * The real class behind the Divider alias declared near the top of the enum.
     */
    data class DividerTheme(val colors: Colors, val dimensions: Dimensions, val typographies: Typographies) {
        /**
         * Two border strengths (high and low) plus a foreground color.
         */
        data class Colors(val borderHigh: Color, val borderLow: Color, val foreground: Color)

        /**
         * A line thickness and a gap.
         */
        data class Dimensions(val borderWidth: Dp, val spaceBetween: Dp)

        /**
         * A single text style.
         */
        data class Typographies(val text: TextStyle)
    }


  /**
   * Holder for the color, dimension and typography tokens of an input component.
   */
  public class InputPhoneNumber(
    public val colors: Colors,
    public val dimensions: Dimensions,
    private val typographies: Typographies,
  ) {
    /**
     * Compares the three nested holders in order and stops at the first unequal one.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // The class is final by default, so this type check admits only InputPhoneNumber instances
      // and keeps equals symmetric.
      if (other !is InputPhoneNumber) {
        return false
      }
      // Colors.equals also compares that class's private fields, so two holders that look alike
      // through the public properties can still differ here.
      if (colors != other.colors) {
        return false
      }
      if (dimensions != other.dimensions) {
        return false
      }
      // typographies is private, but Kotlin privacy is per class rather than per instance, so
      // reading other.typographies is allowed.
      if (typographies != other.typographies) {
        return false
      }
      return true
    }

    /**
     * Written as one nested expression rather than a running variable. For hashes 1, 2 and 3 it
     * still gives (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
      return (colors.hashCode() * 31 + dimensions.hashCode()) * 31 + typographies.hashCode()
    }

    /**
     * Includes the private typographies, so this is one of the few places its values can be seen
     * from outside the class.
     */
    override fun toString(): String {
      return "InputPhoneNumber(colors=$colors, dimensions=$dimensions, typographies=$typographies)"
    }

    /**
     * Foreground, surface and stroke color.
     *
     * @param foregroundDescription Color used for the description of the component.
     * @param foregroundMessageSuccess Color used in success message state.
     * @param foregroundMessageWarning Color used in warning message state.
     * @param foregroundMessageError Color used in error message state.
     * @param foregroundFilled Color used for filled text.
     * @param foregroundFilledDisabled Color used for filled text in disabled state.
     * @param foregroundLabelDisabled Color used for the label in disabled state.
     * @param foregroundLabel Color used for the label.
     * @param surface Color used for the container in idle state.
     * @param surfaceDisabled Color used for the container in disabled state.
     * @param surfaceRipple Color used for the ripple effect.
     * @param border Color used to draw the border in idle state.
     * @param borderDisabled Color used to draw the border in disabled state.
     * @param borderFocused Color used to draw the border in focused state.
     * @param borderError Color used to draw the border in error state.
     * @param borderSuccess Color used to draw the border in success state.
     * @param borderWarning Color used to draw the border in warning state.
     */
    public class Colors(
      private val foregroundDescription: Color,
      public val foregroundMessageSuccess: Color,
      public val foregroundMessageWarning: Color,
      public val foregroundMessageError: Color,
      public val foregroundFilled: Color,
      public val foregroundFilledDisabled: Color,
      public val foregroundLabelDisabled: Color,
      public val foregroundLabel: Color,
      public val surface: Color,
      private val surfaceDisabled: Color,
      private val surfaceRipple: Color,
      public val border: Color,
      public val borderDisabled: Color,
      public val borderFocused: Color,
      public val borderError: Color,
      public val borderSuccess: Color,
      public val borderWarning: Color,
    ) {
      /**
       * Fields are compared in alphabetical order rather than constructor order. The order affects
       * only which mismatch is found first, not the result, as long as all seventeen fields stay
       * listed.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Colors) {
          return false
        }
        if (border != other.border) {
          return false
        }
        if (borderDisabled != other.borderDisabled) {
          return false
        }
        if (borderError != other.borderError) {
          return false
        }
        if (borderFocused != other.borderFocused) {
          return false
        }
        if (borderSuccess != other.borderSuccess) {
          return false
        }
        if (borderWarning != other.borderWarning) {
          return false
        }
        // foregroundDescription is private, yet it still takes part in equality;
        // other.foregroundDescription is legal because access is checked per class.
        if (foregroundDescription != other.foregroundDescription) {
          return false
        }
        if (foregroundFilled != other.foregroundFilled) {
          return false
        }
        if (foregroundFilledDisabled != other.foregroundFilledDisabled) {
          return false
        }
        if (foregroundLabel != other.foregroundLabel) {
          return false
        }
        if (foregroundLabelDisabled != other.foregroundLabelDisabled) {
          return false
        }
        if (foregroundMessageError != other.foregroundMessageError) {
          return false
        }
        if (foregroundMessageSuccess != other.foregroundMessageSuccess) {
          return false
        }
        if (foregroundMessageWarning != other.foregroundMessageWarning) {
          return false
        }
        if (surface != other.surface) {
          return false
        }
        if (surfaceDisabled != other.surfaceDisabled) {
          return false
        }
        if (surfaceRipple != other.surfaceRipple) {
          return false
        }
        return true
      }

      /**
       * Uses the same alphabetical order and field set as equals. Adding or removing a color means
       * changing equals, hashCode and toString together, or equal objects may hash differently.
       */
      override fun hashCode(): Int {
        var result = border.hashCode()
        result = result * 31 + borderDisabled.hashCode()
        result = result * 31 + borderError.hashCode()
        result = result * 31 + borderFocused.hashCode()
        result = result * 31 + borderSuccess.hashCode()
        result = result * 31 + borderWarning.hashCode()
        result = result * 31 + foregroundDescription.hashCode()
        result = result * 31 + foregroundFilled.hashCode()
        result = result * 31 + foregroundFilledDisabled.hashCode()
        result = result * 31 + foregroundLabel.hashCode()
        result = result * 31 + foregroundLabelDisabled.hashCode()
        result = result * 31 + foregroundMessageError.hashCode()
        result = result * 31 + foregroundMessageSuccess.hashCode()
        result = result * 31 + foregroundMessageWarning.hashCode()
        result = result * 31 + surface.hashCode()
        result = result * 31 + surfaceDisabled.hashCode()
        result = result * 31 + surfaceRipple.hashCode()
        return result
      }

      /**
       * Built by concatenating literal pieces; the output includes the private
       * foregroundDescription, surfaceDisabled and surfaceRipple.
       */
      override fun toString(): String {
        return "Colors(border=$border, borderDisabled=$borderDisabled, borderError=$borderError" +
          ", borderFocused=$borderFocused, borderSuccess=$borderSuccess, borderWarning=$borderWarning" +
          ", foregroundDescription=$foregroundDescription, foregroundFilled=$foregroundFilled" +
          ", foregroundFilledDisabled=$foregroundFilledDisabled, foregroundLabel=$foregroundLabel" +
          ", foregroundLabelDisabled=$foregroundLabelDisabled" +
          ", foregroundMessageError=$foregroundMessageError" +
          ", foregroundMessageSuccess=$foregroundMessageSuccess" +
          ", foregroundMessageWarning=$foregroundMessageWarning, surface=$surface" +
          ", surfaceDisabled=$surfaceDisabled, surfaceRipple=$surfaceRipple)"
      }
    }

    /**
     * Spacing and size dimensions.
     *
     * @param spaceHorizontal Horizontal spacing between UI elements.
     * @param spaceVertical Vertical spacing between UI elements.
     * @param spaceDescriptionTop Spacing above the description.
     * @param spaceBetweenRegion Spacing between container and supporting regions.
     * @param spaceValidationIconVertical Vertical spacing of the validation icon.
     * @param spaceBetweenValidationIconMessage Spacing between validation icon and validation
     * message.
     * @param spaceValidationTop Spacing above the validation elements.
     * @param borderWidth Width of the border.
     * @param borderRadius Radius of the border.
     * @param spaceHorizontalSmall Small horizontal spacing between UI elements.
     * @param spaceVerticalSmall Small vertical spacing between UI elements.
     * @param spaceVerticalFilled Vertical spacing between UI elements when filled.
     * @param spaceTopLabelFilled Distance between top of the container and label when filled.
     * @param spaceVerticalFilledSmall Small vertical spacing when filled.
     * @param spaceBetweenIconText Space between icon and text.
     */
    public class Dimensions(
      public val spaceHorizontal: Dp,
      public val spaceVertical: Dp,
      private val spaceDescriptionTop: Dp,
      public val spaceBetweenRegion: Dp,
      public val spaceValidationIconVertical: Dp,
      public val spaceBetweenValidationIconMessage: Dp,
      public val spaceValidationTop: Dp,
      public val borderWidth: Dp,
      public val borderRadius: Dp,
      public val spaceHorizontalSmall: Dp,
      public val spaceVerticalSmall: Dp,
      public val spaceVerticalFilled: Dp,
      private val spaceTopLabelFilled: Dp,
      public val spaceVerticalFilledSmall: Dp,
      public val spaceBetweenIconText: Dp,
    ) {
      /**
       * Compares all fifteen dimensions in alphabetical order, including the private
       * spaceDescriptionTop and spaceTopLabelFilled.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Dimensions) {
          return false
        }
        if (borderRadius != other.borderRadius) {
          return false
        }
        if (borderWidth != other.borderWidth) {
          return false
        }
        if (spaceBetweenIconText != other.spaceBetweenIconText) {
          return false
        }
        if (spaceBetweenRegion != other.spaceBetweenRegion) {
          return false
        }
        if (spaceBetweenValidationIconMessage != other.spaceBetweenValidationIconMessage) {
          return false
        }
        // A private field compared through other; it counts toward equality even though callers
        // cannot read it.
        if (spaceDescriptionTop != other.spaceDescriptionTop) {
          return false
        }
        if (spaceHorizontal != other.spaceHorizontal) {
          return false
        }
        if (spaceHorizontalSmall != other.spaceHorizontalSmall) {
          return false
        }
        if (spaceTopLabelFilled != other.spaceTopLabelFilled) {
          return false
        }
        if (spaceValidationIconVertical != other.spaceValidationIconVertical) {
          return false
        }
        if (spaceValidationTop != other.spaceValidationTop) {
          return false
        }
        if (spaceVertical != other.spaceVertical) {
          return false
        }
        if (spaceVerticalFilled != other.spaceVerticalFilled) {
          return false
        }
        if (spaceVerticalFilledSmall != other.spaceVerticalFilledSmall) {
          return false
        }
        if (spaceVerticalSmall != other.spaceVerticalSmall) {
          return false
        }
        return true
      }

      /**
       * A fifteen-term fold with multiplier 31 in the same alphabetical order as equals.
       */
      override fun hashCode(): Int {
        var result = borderRadius.hashCode()
        result = result * 31 + borderWidth.hashCode()
        result = result * 31 + spaceBetweenIconText.hashCode()
        result = result * 31 + spaceBetweenRegion.hashCode()
        result = result * 31 + spaceBetweenValidationIconMessage.hashCode()
        result = result * 31 + spaceDescriptionTop.hashCode()
        result = result * 31 + spaceHorizontal.hashCode()
        result = result * 31 + spaceHorizontalSmall.hashCode()
        result = result * 31 + spaceTopLabelFilled.hashCode()
        result = result * 31 + spaceValidationIconVertical.hashCode()
        result = result * 31 + spaceValidationTop.hashCode()
        result = result * 31 + spaceVertical.hashCode()
        result = result * 31 + spaceVerticalFilled.hashCode()
        result = result * 31 + spaceVerticalFilledSmall.hashCode()
        result = result * 31 + spaceVerticalSmall.hashCode()
        return result
      }

      /**
       * Prints the fifteen values alphabetically, private ones included.
       */
      override fun toString(): String {
        return "Dimensions(borderRadius=$borderRadius, borderWidth=$borderWidth" +
          ", spaceBetweenIconText=$spaceBetweenIconText, spaceBetweenRegion=$spaceBetweenRegion" +
          ", spaceBetweenValidationIconMessage=$spaceBetweenValidationIconMessage" +
          ", spaceDescriptionTop=$spaceDescriptionTop, spaceHorizontal=$spaceHorizontal" +
          ", spaceHorizontalSmall=$spaceHorizontalSmall, spaceTopLabelFilled=$spaceTopLabelFilled" +
          ", spaceValidationIconVertical=$spaceValidationIconVertical" +
          ", spaceValidationTop=$spaceValidationTop, spaceVertical=$spaceVertical" +
          ", spaceVerticalFilled=$spaceVerticalFilled" +
          ", spaceVerticalFilledSmall=$spaceVerticalFilledSmall" +
          ", spaceVerticalSmall=$spaceVerticalSmall)"
      }
    }

    /**
     * Typography specifications.
     *
     * @param textLabel Text style of label.
     * @param textLabelFilled Text style of label when filled.
     * @param textMessage Text style for message text.
     * @param textFilled Text style for filled text.
     */
    public class Typographies(
      private val textLabel: TextStyle,
      private val textLabelFilled: TextStyle,
      private val textMessage: TextStyle,
      private val textFilled: TextStyle,
    ) {
      /**
       * All four styles are private, so from outside they can be seen only through toString, yet
       * equality still compares each of them.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Typographies) {
          return false
        }
        if (textFilled != other.textFilled) {
          return false
        }
        if (textLabel != other.textLabel) {
          return false
        }
        if (textLabelFilled != other.textLabelFilled) {
          return false
        }
        if (textMessage != other.textMessage) {
          return false
        }
        return true
      }

      /**
       * A nested fold starting from textFilled. For hashes 1, 2, 3 and 4 it gives
       * ((1*31+2)*31+3)*31+4 = 31810.
       */
      override fun hashCode(): Int {
        return ((textFilled.hashCode() * 31 + textLabel.hashCode()) * 31 +
          textLabelFilled.hashCode()) * 31 + textMessage.hashCode()
      }

      /**
       * Prints the four styles with textFilled first, matching the order used by equals and
       * hashCode.
       */
      override fun toString(): String {
        return "Typographies(textFilled=$textFilled, textLabel=$textLabel" +
          ", textLabelFilled=$textLabelFilled, textMessage=$textMessage)"
      }
    }
  }

    /**
     * The Hawkins theme variants.
     * It also holds the token groups of the themed components.
     */


        /**
        * Token definition for the InputPinCode component
        * */
        data class InputPinCode(
            val colors: Colors,
            val dimensions: Dimensions,
            val typographies: Typographies,
        ) {

            /**
             * Fifteen colors: six border states, six foreground roles including the validation
             * messages, and three surface states.
             */
            data class Colors(
                val border : Color,
                val borderDisabled : Color,
                val borderError : Color,
                val borderFocused : Color,
                val borderSuccess : Color,
                val borderWarning : Color,
                val foreground : Color,
                val foregroundDescription : Color,
                val foregroundDisabled : Color,
                val foregroundMessageError : Color,
                val foregroundMessageSuccess : Color,
                val foregroundMessageWarning : Color,
                val surface : Color,
                val surfaceDisabled : Color,
                val surfaceRipple : Color,
            )

            /**
             * Ten sizes: border, gap between the code cells, description and validation offsets,
             * and normal and Small padding.
             */
            data class Dimensions(
                val borderRadius : Dp,
                val borderWidth : Dp,
                val spaceBetweenItems : Dp,
                val spaceDescriptionTop : Dp,
                val spaceHorizontal : Dp,
                val spaceHorizontalSmall : Dp,
                val spaceValidationIconVertical : Dp,
                val spaceValidationTop : Dp,
                val spaceVertical : Dp,
                val spaceVerticalSmall : Dp,
            )

            /**
             * A normal and a small style for the cells, plus one for the validation message.
             */
            data class Typographies(
                val text : TextStyle,
                val textMessage : TextStyle,
                val textSmall : TextStyle,
            )

        }

    /** Loader (spinner) colours: brand and standard. */
    class Loader(private val colors: Colors) {
        /**
         * Returns the same stored instance each time. Loader and its Colors do not override
         * equals, so two Loaders built from equal colors compare unequal.
         */
        fun colors(): Colors = colors

        /**
         * Both colors are private and reachable only through the two accessor functions below.
         */
        class Colors(private val brand: Color, private val standard: Color) {
            /**
             * Returns the brand color passed to the constructor.
             */
            fun brandColor(): Color = brand

            /**
             * Returns the standard color passed to the constructor.
             */
            fun standardColor(): Color = standard
        }
    }

    /** Text link colours (resting, disabled and pressed, for the primary and secondary links) and text styles. */
    data class TextLink(val colors: Colors, val typographies: Typographies) {
        /**
         * Six colors: resting, disabled and pressed, for the primary and for the secondary link.
         */
        data class Colors(
            val foregroundPrimary: Color,
            val foregroundPrimaryDisabled: Color,
            val foregroundPrimaryPressed: Color,
            val foregroundSecondary: Color,
            val foregroundSecondaryDisabled: Color,
            val foregroundSecondaryPressed: Color,
        )

        /**
         * A resting style and a separate pressed style, so pressing can change the text style as
         * well as the color.
         */
        data class Typographies(val text: TextStyle, val textPressed: TextStyle)
    }

    /**
     * Lets callers use TextLinkTheme and TextLink interchangeably.
     */
    typealias TextLinkTheme = TextLink
    /**
     * Input and InputTheme name one type, so values pass between the two names with no conversion.
     */
    typealias Input = InputTheme
    /**
     * InputTextArea and InputTextAreaTheme likewise name one type.
     */
    typealias InputTextArea = InputTextAreaTheme
}
