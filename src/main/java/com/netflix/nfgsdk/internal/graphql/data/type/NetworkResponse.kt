/*
 * Mirrors the GrowthNodeType enum, keeping each constant's GraphQL name in value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NetworkResponse(val value: String) {
  GROWTH("GROWTH"),
  MESSAGING("MESSAGING"),
  OTHER("OTHER"),
  /**
   * Returned by fromValue for unrecognized values
   */
  UNKNOWN__("UNKNOWN__");

  companion object Lookup {
    private val growthNodeType: EnumType = EnumType("GrowthNodeType",
        listOf("GROWTH", "MESSAGING", "OTHER"))

    /**
     * Linear, case-sensitive search of entries: "MESSAGING" yields MESSAGING, while "messaging" or
     * an unlisted name yields UNKNOWN__ instead of throwing.
     */
    fun fromValue(`value`: String): NetworkResponse = entries.firstOrNull { it.value == value }
        ?: UNKNOWN__
  }
}
