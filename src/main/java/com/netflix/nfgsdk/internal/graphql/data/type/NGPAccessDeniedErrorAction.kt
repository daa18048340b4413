/*
 * Maps the NGPAccessDeniedErrorAction schema enum to Kotlin constants, each keeping its exact wire
 * string in rawValue, and exposes the Apollo EnumType descriptor plus a lookup that turns a raw
 * string back into a constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum NGPAccessDeniedErrorAction; raw values the client does not know map to [UNKNOWN__].
 *
 * Values:
 * FORCE_LOGOUT
 * LOGOUT_SUGGESTED
 * APP_UPDATE_REQUIRED
 * NEEDS_SIGNUP
 * PROFILE_RESELECTION_REQUIRED
 * GAME_SUNSET
 * PROFILE_BANNED
 * PROFILE_SUSPENDED
 * PROFILE_WARNED
 */
enum class NGPAccessDeniedErrorAction(val rawValue: String) {
  FORCE_LOGOUT("FORCE_LOGOUT"),

  LOGOUT_SUGGESTED("LOGOUT_SUGGESTED"),

  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),

  NEEDS_SIGNUP("NEEDS_SIGNUP"),

  PROFILE_RESELECTION_REQUIRED("PROFILE_RESELECTION_REQUIRED"),

  GAME_SUNSET("GAME_SUNSET"),

  PROFILE_BANNED("PROFILE_BANNED"),

  PROFILE_SUSPENDED("PROFILE_SUSPENDED"),

  PROFILE_WARNED("PROFILE_WARNED"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the nine schema values; UNKNOWN__ exists on the client side and is not part of
     * this list.
     */
    val type: EnumType = EnumType(
        name = "NGPAccessDeniedErrorAction",
        values = listOf("FORCE_LOGOUT", "LOGOUT_SUGGESTED", "APP_UPDATE_REQUIRED", "NEEDS_SIGNUP", "PROFILE_RESELECTION_REQUIRED", "GAME_SUNSET", "PROFILE_BANNED", "PROFILE_SUSPENDED", "PROFILE_WARNED")
    )

    /**
     * Matching is exact and case-sensitive: "GAME_SUNSET" gives GAME_SUNSET, while "game_sunset"
     * gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): NGPAccessDeniedErrorAction =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
