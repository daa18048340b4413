/*
 * Lists the NGPFeature_Namespace enum values as Kotlin constants plus an UNKNOWN__ fallback, with
 * a schema EnumType that names six of the seven constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class Namespace(val value: String) {
  SOCIAL("SOCIAL"),
  OAUTH_LOGIN("OAUTH_LOGIN"),
  GUEST("GUEST"),
  KIDS_GAME("KIDS_GAME"),
  BACKTRACE_ATTACHMENT("BACKTRACE_ATTACHMENT"),
  CLCS_LOGIN("CLCS_LOGIN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val enumType: EnumType = EnumType(
      name = "NGPFeature_Namespace",
      values = listOf(
        "SOCIAL",
        "OAUTH_LOGIN",
        "GUEST",
        "KIDS_GAME",
        "BACKTRACE_ATTACHMENT",
        "CLCS_LOGIN"
      ),
    )

    fun type(): EnumType = enumType

    /**
     * Matches rawValue exactly against each value; for example "GUEST" gives GUEST and "guest"
     * gives UNKNOWN__, so callers never receive null.
     */
    fun fromValue(rawValue: String): Namespace = entries.firstOrNull { it.value == rawValue } ?: UNKNOWN__
  }
}
