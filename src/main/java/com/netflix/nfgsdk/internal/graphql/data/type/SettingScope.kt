/*
 * Maps the NGPPlayerPrivacy_SettingScope schema enum, whose values are YOU and FRIENDS, to Kotlin
 * constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class SettingScope(`val`: String) {
  YOU("YOU"),
  FRIENDS("FRIENDS"),
  UNKNOWN__("UNKNOWN__");

   val rawValue: String

   init {
    this.rawValue = `val`
  }

  companion object Accessors {
      val type: EnumType = EnumType("NGPPlayerPrivacy_SettingScope", listOf("YOU",
          "FRIENDS"))

      /**
       * The match on rawValue is exact. For example, "FRIENDS" gives FRIENDS, while "friends" or
       * any unlisted string gives UNKNOWN__.
       */
      fun fromRawValue(`val`: String): SettingScope = 
          values().firstOrNull { it.rawValue == `val` } ?: UNKNOWN__
  }
}
