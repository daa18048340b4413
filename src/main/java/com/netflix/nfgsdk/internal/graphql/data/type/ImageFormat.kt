package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `ImageFormat` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class ImageFormat(val rawValue: String) {
  JPG("JPG"),
  WEBP("WEBP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ImageFormat = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
