/*
 * Maps the GraphQL enum NGPProfileSwitchFailureReason, which gives the reasons a profile switch
 * can fail, to Kotlin entries. The companion keeps the schema's list of values and parses raw
 * strings back to entries. Any string that matches no entry resolves to UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Because of JvmName, Java callers read rawValue through getMetric() and not through
 * getRawValue().
 */
public enum class getResizedDimension(@get:JvmName("getMetric") public val rawValue: String) {
  PASSPORT_NOT_AVAILABLE("PASSPORT_NOT_AVAILABLE"),
  PASSPORT_INVALID("PASSPORT_INVALID"),
  PROFILE_ACCESS_PIN_NOT_SUPPLIED("PROFILE_ACCESS_PIN_NOT_SUPPLIED"),
  /**
   * This entry and the next are separate values with different spellings, so each raw string
   * parses only to its own entry.
   */
  PROFILE_ACCCESS_PIN_INCORRECT("PROFILE_ACCCESS_PIN_INCORRECT"),
  PROFILE_ACCESS_PIN_INCORRECT("PROFILE_ACCESS_PIN_INCORRECT"),
  UNEXPECTED_INTERNAL_FAILURE("UNEXPECTED_INTERNAL_FAILURE"),
  FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER("FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER"),
  CUSTOMER_LOOKUP_FAILURE("CUSTOMER_LOOKUP_FAILURE"),
  CUSTOMER_NOT_FOUND("CUSTOMER_NOT_FOUND"),
  GAMER_ID_CREATION_FAILURE("GAMER_ID_CREATION_FAILURE"),
  AUTHORIZATION_FAILURE("AUTHORIZATION_FAILURE"),
  GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD("GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD"),
  FAILED_TO_CREATE_GAMER_ACCESS_TOKEN("FAILED_TO_CREATE_GAMER_ACCESS_TOKEN"),
  PROFILE_NOT_MATURE_ENOUGH("PROFILE_NOT_MATURE_ENOUGH"),
  PROFILE_DELETED("PROFILE_DELETED"),
  /**
   * UNKNOWN__ has no counterpart in the schema list below; it only catches strings the client does
   * not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object CompositeMetrics {
    /**
     * The list holds the fifteen entries other than UNKNOWN__, so adding an entry above also means
     * adding its raw value here.
     */
    private val type: EnumType = EnumType("NGPProfileSwitchFailureReason", listOf(
        "PASSPORT_NOT_AVAILABLE",
        "PASSPORT_INVALID",
        "PROFILE_ACCESS_PIN_NOT_SUPPLIED",
        "PROFILE_ACCCESS_PIN_INCORRECT",
        "PROFILE_ACCESS_PIN_INCORRECT",
        "UNEXPECTED_INTERNAL_FAILURE",
        "FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER",
        "CUSTOMER_LOOKUP_FAILURE",
        "CUSTOMER_NOT_FOUND",
        "GAMER_ID_CREATION_FAILURE",
        "AUTHORIZATION_FAILURE",
        "GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD",
        "FAILED_TO_CREATE_GAMER_ACCESS_TOKEN",
        "PROFILE_NOT_MATURE_ENOUGH",
        "PROFILE_DELETED"
        ))

    public fun putMetric(): EnumType = type

    /**
     * The search goes through entries in order and needs an exact, case-sensitive match, so
     * "PROFILE_DELETED" gives PROFILE_DELETED, while "profile_deleted" or an empty string gives
     * UNKNOWN__.
     */
    public fun set(rawValue: String): getResizedDimension =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
