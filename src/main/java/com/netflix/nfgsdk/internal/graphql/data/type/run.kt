package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class run(
  private val rawValue: String,
) {
  THEMATIC_13("THEMATIC_13"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public fun set(): String = rawValue

  public companion object set {
    /**
     * Lists only THEMATIC_13, so UNKNOWN__ is a local fallback rather than a schema value.
     */
    private val type: EnumType = EnumType("ArtworkThemeSupplemental", listOf("THEMATIC_13"))

    /**
     * Returns the constant with the given raw value, or UNKNOWN__ if there is none.
     */
    public fun set(rawValue: String): run {
      for (candidate in run.entries) {
        if (candidate.set() == rawValue) {
          return candidate
        }
      }
      // Any unmatched string lands here instead of throwing.
      return UNKNOWN__
    }
  }
}
