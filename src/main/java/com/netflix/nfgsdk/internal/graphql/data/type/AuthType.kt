package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `AuthType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class AuthType(val rawValue: String) {
  ACCOUNT_LITE_SESSION_TRANSFER("ACCOUNT_LITE_SESSION_TRANSFER"),
  ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK("ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK"),
  WEBVIEW_MOBILE_GAME("WEBVIEW_MOBILE_GAME"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AuthType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
