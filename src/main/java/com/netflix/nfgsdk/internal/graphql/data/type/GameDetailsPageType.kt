/*
 * Maps the GraphQL GameDetailsPageType enum to Kotlin constants, each keeping its exact schema
 * string, with UNKNOWN__ as fallback.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class GameDetailsPageType(
  public val rawValue: String,
) {
  GameDetailsPage("GameDetailsPage"),
  ShowDetailsPage("ShowDetailsPage"),
  MovieDetailsPage("MovieDetailsPage"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public object Accessor {
    public fun type(): EnumType = GameDetailsPageType.type

    /**
     * Compares exact strings across all constants, so any unmatched value, e.g. "showdetailspage"
     * in lower case, returns UNKNOWN__ instead of throwing.
     */
    public fun fromRawValue(rawValue: String): GameDetailsPageType = GameDetailsPageType.values().firstOrNull {
      it.rawValue == rawValue } ?: GameDetailsPageType.UNKNOWN__
  }

  public companion object {
    /**
     * The schema value list leaves out UNKNOWN__, which only serves as fallback.
     */
    private val type: EnumType =
        EnumType("GameDetailsPageType", listOf("GameDetailsPage", "ShowDetailsPage", "MovieDetailsPage"))

    public fun type(): EnumType = type
  }
}
