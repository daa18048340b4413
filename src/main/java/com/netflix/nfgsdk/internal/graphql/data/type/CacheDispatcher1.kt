/*
 * Maps raw GraphQL ArtworkIdentifier strings to enum constants and falls back to UNKNOWN__ for any
 * value not listed here.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

enum class CacheDispatcher1(val rawValue: String) {
  STEERING_LOADING_BACKGROUND("STEERING_LOADING_BACKGROUND"),
  PERKS("PERKS"),
  SPECIAL_BILLBOARD_SPEEDY_INTRO("SPECIAL_BILLBOARD_SPEEDY_INTRO"),
  SPECIAL_BILLBOARD_EXTRA_SPECIAL("SPECIAL_BILLBOARD_EXTRA_SPECIAL"),
  SPECIAL_BILLBOARD_NO_INTRO("SPECIAL_BILLBOARD_NO_INTRO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema value list leaves out UNKNOWN__, which exists only on the client side as the
     * fallback.
     */
    private val artworkIdentifierType: com.apollographql.apollo.api.EnumType = com.apollographql.apollo.api.EnumType("ArtworkIdentifier", listOf<String>("STEERING_LOADING_BACKGROUND", "PERKS", "SPECIAL_BILLBOARD_SPEEDY_INTRO", "SPECIAL_BILLBOARD_EXTRA_SPECIAL", "SPECIAL_BILLBOARD_NO_INTRO"))

    /**
     * Scans values() for an exact, case-sensitive match, so "perks" yields UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): CacheDispatcher1 = CacheDispatcher1.values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
