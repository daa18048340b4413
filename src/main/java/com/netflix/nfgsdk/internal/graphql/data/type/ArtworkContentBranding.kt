/*
 * Maps the ArtworkContentBranding schema enum to Kotlin constants. UNKNOWN__ catches any raw value
 * that is not listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class ArtworkContentBranding(`val`: String) {
  N_GAMES("N_GAMES"),
  NETFLIX_GAMES("NETFLIX_GAMES"),
  UNKNOWN__("UNKNOWN__");

   val rawValue: String

   init {
    this.rawValue = `val`
  }

  companion object Accessors {
      /**
       * UNKNOWN__ is not in this list, so only N_GAMES and NETFLIX_GAMES are declared as schema
       * values.
       */
      val type: EnumType = EnumType("ArtworkContentBranding", listOf("N_GAMES", "NETFLIX_GAMES"))

      /**
       * The match on rawValue is exact and case-sensitive. For example, "N_GAMES" gives N_GAMES,
       * while "n_games" or any unlisted string falls back to UNKNOWN__.
       */
      fun fromRawValue(`val`: String): ArtworkContentBranding = values().firstOrNull { it.rawValue ==
          `val` } ?: UNKNOWN__
  }
}
