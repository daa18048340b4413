package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `ActionType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class ActionType(val rawValue: String) {
  NAVIGATE_TO_ACHIEVEMENTS("NAVIGATE_TO_ACHIEVEMENTS"),
  NAVIGATE_TO_APP_STORE("NAVIGATE_TO_APP_STORE"),
  NAVIGATE_TO_DISPLAY_PAGE("NAVIGATE_TO_DISPLAY_PAGE"),
  NAVIGATE_TO_FRIENDS("NAVIGATE_TO_FRIENDS"),
  NAVIGATE_TO_NETFLIX_APP("NAVIGATE_TO_NETFLIX_APP"),
  RESUME_GAME("RESUME_GAME"),
  START_GAME("START_GAME"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ActionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
