package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class StringRequest(
  val value: String
) {
  SAME_ACCOUNT("SAME_ACCOUNT"),
  UNKNOWN__("UNKNOWN__");

  /** The raw value under the name the adapter reads. */
  val rawValue: String get() = value

  companion object {
    fun parse(rawValue: String): StringRequest = fromValue(rawValue)

    // Unrecognized values map to UNKNOWN__
    fun fromValue(value: String): StringRequest = entries.find { it.value == value } ?: UNKNOWN__

    /**
     * Lists only SAME_ACCOUNT, because UNKNOWN__ is a client-side fallback rather than a schema
     * value.
     */
    private val type: EnumType = EnumType("NGPSocial_EvidenceType", listOf("SAME_ACCOUNT"))

    fun enumType(): EnumType = type
  }
}
