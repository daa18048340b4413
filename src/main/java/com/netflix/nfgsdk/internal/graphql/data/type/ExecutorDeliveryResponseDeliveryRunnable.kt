package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum of artwork dimension match strategies (ArtworkDimension.matchStrategy). Its values are not named by any caller, so every server value reads as
 * [UNKNOWN__].
 */
enum class ExecutorDeliveryResponseDeliveryRunnable(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ExecutorDeliveryResponseDeliveryRunnable = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
