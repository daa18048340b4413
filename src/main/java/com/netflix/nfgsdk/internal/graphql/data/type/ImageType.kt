package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum `ImageType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class ImageType(val rawValue: String) {
  APP_ICON("APP_ICON"),
  BILLBOARD("BILLBOARD"),
  BOXSHOT("BOXSHOT"),
  GAME_BILLBOARD("GAME_BILLBOARD"),
  SDP("SDP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ImageType", listOf("APP_ICON", "BILLBOARD", "BOXSHOT", "GAME_BILLBOARD", "SDP"))

    fun safeValueOf(rawValue: String): ImageType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
