/*
 * Turns the raw strings of the artwork feature fields into Kotlin enum constants. Each enum keeps
 * its wire string in rawValue, and its companion safeValueOf searches entries for an equal
 * rawValue, falling back to UNKNOWN__ instead of throwing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

/*
 * The artwork-features enums ArtworkParamsInputAdapter writes, with the values the operation
 * documents name (`features: { forceBrandLogo: N_GAMES tone: LIGHT }`); any other server value
 * reads as UNKNOWN__.
 */

enum class Tone(val rawValue: String) {
  LIGHT("LIGHT"),
  /**
   * UNKNOWN__ also has its own raw string, so a literal "UNKNOWN__" from the server resolves to it
   * the same way as any unmatched value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is exact and case-sensitive on rawValue: "LIGHT" gives LIGHT, while "light" or ""
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Tone = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

enum class ForceBrandLogo(val rawValue: String) {
  N_GAMES("N_GAMES"),
  NETFLIX_GAMES("NETFLIX_GAMES"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Whole strings are compared, so "N_GAMES" resolves to N_GAMES and never to NETFLIX_GAMES,
     * which only ends the same way.
     */
    fun safeValueOf(rawValue: String): ForceBrandLogo = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

enum class FallbackStrategy(val rawValue: String) {
  /**
   * This enum and every enum below it declare only UNKNOWN__, so their safeValueOf returns
   * UNKNOWN__ for every input.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FallbackStrategy = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

enum class BrandSizeBoost(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): BrandSizeBoost = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

enum class BrandPadGravity(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): BrandPadGravity = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

enum class BrandLogoAlign(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): BrandLogoAlign = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

enum class ForceGenreBranding(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ForceGenreBranding = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

enum class Gradient(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Gradient = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

enum class BadgeText(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): BadgeText = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

enum class RoundedCorners(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): RoundedCorners = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

enum class IconIdentifier(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): IconIdentifier = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

enum class Theme(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Theme follows the same rule. Adding a constant here is the only way to make safeValueOf
     * return anything other than UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Theme = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
