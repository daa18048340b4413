package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum of the actions a button can handle (canHandleActions). Its values are not named by any caller, so every server value reads as
 * [UNKNOWN__].
 */
enum class removeExclusiveContext(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): removeExclusiveContext = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
