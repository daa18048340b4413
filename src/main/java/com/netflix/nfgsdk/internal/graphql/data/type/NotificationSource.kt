package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `NotificationSource` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class NotificationSource(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): NotificationSource = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
