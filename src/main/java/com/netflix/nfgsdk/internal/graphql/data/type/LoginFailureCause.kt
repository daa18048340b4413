/*
 * Maps the LoginFailureCause schema enum to Kotlin constants, each carrying its wire string, and
 * keeps an EnumType descriptor for the schema; fromValue turns a server string back into a
 * constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The set of possible failure causes.
 */
enum class LoginFailureCause(val value: String) {
  INCORRECT_USER_LOGIN_ID("INCORRECT_USER_LOGIN_ID"),
  INCORRECT_PHONE_NUMBER("INCORRECT_PHONE_NUMBER"),
  INCORRECT_PASSWORD("INCORRECT_PASSWORD"),
  INACTIVE_SUBSCRIPTION("INACTIVE_SUBSCRIPTION"),
  THROTTLING("THROTTLING"),
  INELIGIBLE("INELIGIBLE"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  ACCOUNT_PASSWORD_NOT_SET("ACCOUNT_PASSWORD_NOT_SET"),
  /**
   * UNKNOWN__ is client-side only: it is absent from the EnumType values below and catches any
   * string with no matching constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val enumType: EnumType = EnumType(
      name = "LoginFailureCause",
      values = listOf(
        "INCORRECT_USER_LOGIN_ID",
        "INCORRECT_PHONE_NUMBER",
        "INCORRECT_PASSWORD",
        "INACTIVE_SUBSCRIPTION",
        "THROTTLING",
        "INELIGIBLE",
        "APP_UPDATE_REQUIRED",
        "UNKNOWN_ERROR",
        "ACCOUNT_PASSWORD_NOT_SET"
      ),
    )

    fun type(): EnumType = enumType

    /**
     * Case-sensitive linear scan of entries; for example "THROTTLING" gives THROTTLING, while
     * "throttling" or any unlisted value gives UNKNOWN__, so the result is never null.
     */
    fun fromValue(rawValue: String): LoginFailureCause = entries.firstOrNull { it.value == rawValue } ?: UNKNOWN__
  }
}
