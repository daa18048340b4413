package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class RequestPriority(
  val rawValue: String
) {
  WEBVIEW("WEBVIEW"),

  COPY("COPY"),

  DISABLED("DISABLED"),

  /**
   * Returned for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__");

  fun putMetric(): String = rawValue

  companion object diff {
    fun fromRawValue(rawValue: String): RequestPriority = diff(rawValue)

    /**
     * UNKNOWN__ is left out of this schema list; it exists only in this enum.
     */
    private val type: EnumType = EnumType("NGPAndroidSignupAction", listOf("WEBVIEW", "COPY", "DISABLED"))

    fun set(): EnumType = type

    /**
     * Maps a raw value to its constant, or UNKNOWN__ when none matches
     */
    fun diff(rawValue: String): RequestPriority =
        entries.find { it.putMetric() == rawValue } ?: UNKNOWN__
  }
}
