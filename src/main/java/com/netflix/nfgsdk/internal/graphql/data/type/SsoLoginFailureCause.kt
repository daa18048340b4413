/*
 * Mirrors the NGPSSOLoginFailureCause schema enum with three known causes and a client-side
 * UNKNOWN__ fallback that is left out of the EnumType list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The set of possible failure causes.
 */
enum class SsoLoginFailureCause(val value: String) {
  INELIGIBLE("INELIGIBLE"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  TOKEN_INVALID("TOKEN_INVALID"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val enumType: EnumType = EnumType(
      name = "NGPSSOLoginFailureCause",
      values = listOf(
        "INELIGIBLE",
        "APP_UPDATE_REQUIRED",
        "TOKEN_INVALID"
      ),
    )

    fun type(): EnumType = enumType

    /**
     * Exact-match lookup: "TOKEN_INVALID" gives TOKEN_INVALID, and any unlisted string gives
     * UNKNOWN__.
     */
    fun fromValue(rawValue: String): SsoLoginFailureCause = entries.firstOrNull { it.value == rawValue } ?: UNKNOWN__
  }
}
