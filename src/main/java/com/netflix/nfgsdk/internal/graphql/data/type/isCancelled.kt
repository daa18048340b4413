/*
 * Maps the NGPSocialExperience GraphQL enum to Kotlin constants. diff() returns the schema
 * descriptor, which lists only the three real values, and diff(rawValue) turns server strings back
 * into constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Supported Social experiences
 */
public enum class isCancelled(
  private val rawValue: String,
) {
  NONE("NONE"),
  NATIVE("NATIVE"),
  WEBVIEW("WEBVIEW"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public fun getMetric(): String = rawValue

  public companion object getMetric {
    private val type: EnumType = EnumType(
            "NGPSocialExperience",
            listOf(
                "NONE",
                "NATIVE",
                "WEBVIEW"
            )
        )

    /**
     * The type for this enum
     */
    public fun diff(): EnumType = type

    /**
     * Matches rawValue exactly and case-sensitively. Anything unmatched, such as "AR", falls back
     * to UNKNOWN__ instead of throwing.
     */
    public fun diff(rawValue: String): isCancelled = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
