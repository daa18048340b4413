package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The GraphQL enum of a game's `detailsPageType` with the values its callers name; any server
 * value reads as [UNKNOWN__].
 */
enum class PageType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PageType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
