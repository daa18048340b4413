/*
 * Maps the AppVersionState GraphQL enum to Kotlin constants. UNKNOWN__ catches any raw string the
 * schema list does not contain.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Indicator of App version state
 */
public enum class invalidate(
  private val rawValue: String,
) {
  APP_UPDATED("APP_UPDATED"),
  NEW_INSTALL("NEW_INSTALL"),
  NORMAL("NORMAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public fun getMetric(): String = rawValue

  public companion object putMetric {
    private val type: EnumType = EnumType(
            "AppVersionState",
            listOf(
                "APP_UPDATED",
                "NEW_INSTALL",
                "NORMAL"
            )
        )

    /**
     * Does a linear, case-sensitive search over values(). For example, "NORMAL" gives NORMAL,
     * while "normal" or "REINSTALL" gives UNKNOWN__. "UNKNOWN__" itself also resolves to
     * UNKNOWN__.
     */
    public fun putMetric(rawValue: String): invalidate = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
