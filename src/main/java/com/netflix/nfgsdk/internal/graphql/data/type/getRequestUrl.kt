/*
 * Maps the GraphQL enum NGPPresence_AppType to Kotlin entries and falls back to UNKNOWN__ for any
 * raw value it does not recognize.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class getRequestUrl(@get:JvmName("CompositeMetrics") public val rawValue: String) {
  GAME("GAME"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object set {
    /**
     * The schema list holds only GAME, because UNKNOWN__ is a client-side fallback.
     */
    private val type: EnumType = EnumType("NGPPresence_AppType", listOf("GAME"))

    public fun CompositeMetrics(): EnumType = type

    /**
     * An exact string match is required, so "game" or "APP" both give UNKNOWN__.
     */
    public fun set(rawValue: String): getRequestUrl = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
