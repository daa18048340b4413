package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum read and written by NotifyOnFinishedFailedAdapter. No caller names its values, so
 * every server value reads as [UNKNOWN__].
 */
enum class NotifyOnFinishedFailedType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun parse(rawValue: String): NotifyOnFinishedFailedType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
