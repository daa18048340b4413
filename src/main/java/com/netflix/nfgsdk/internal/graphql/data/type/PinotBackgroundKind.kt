package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum PinotBackgroundKind; raw values the client does not know map to [UNKNOWN__].
 *
 * Values:
 * STANDARD_RADIAL_GRADIENT
 */
enum class PinotBackgroundKind(val rawValue: String) {
  STANDARD_RADIAL_GRADIENT("STANDARD_RADIAL_GRADIENT"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of values, so the schema enum has exactly one value.
     */
    val type: EnumType = EnumType(
        name = "PinotBackgroundKind",
        values = listOf("STANDARD_RADIAL_GRADIENT")
    )

    /**
     * Any string other than "STANDARD_RADIAL_GRADIENT", including case variants, yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): PinotBackgroundKind =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
