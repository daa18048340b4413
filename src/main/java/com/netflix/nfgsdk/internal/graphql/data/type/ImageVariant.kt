package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `ImageVariant` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class ImageVariant(val rawValue: String) {
  STILL("STILL"),
  STORY_ART("STORY_ART"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ImageVariant = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
