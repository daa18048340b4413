/*
 * Maps the schema's ProfileIconSize enum to Kotlin constants, each carrying its schema name as
 * rawValue. Lookup goes through fromRawValue, with safeValueOf delegating to it, and an unlisted
 * string falls back to UNKNOWN__ instead of throwing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class ProfileIconSize(
    val rawValue: String,
) {
  SQUARE_32("SQUARE_32"),
  SQUARE_34("SQUARE_34"),
  SQUARE_50("SQUARE_50"),
  SQUARE_52("SQUARE_52"),
  SQUARE_56("SQUARE_56"),
  SQUARE_64("SQUARE_64"),
  SQUARE_66("SQUARE_66"),
  SQUARE_80("SQUARE_80"),
  SQUARE_96("SQUARE_96"),
  SQUARE_100("SQUARE_100"),
  SQUARE_104("SQUARE_104"),
  SQUARE_112("SQUARE_112"),
  SQUARE_116("SQUARE_116"),
  SQUARE_120("SQUARE_120"),
  SQUARE_128("SQUARE_128"),
  SQUARE_160("SQUARE_160"),
  SQUARE_190("SQUARE_190"),
  SQUARE_192("SQUARE_192"),
  SQUARE_200("SQUARE_200"),
  SQUARE_240("SQUARE_240"),
  SQUARE_310("SQUARE_310"),
  SQUARE_320("SQUARE_320"),
  SQUARE_480("SQUARE_480"),
  SQUARE_550("SQUARE_550"),
  SQUARE_600("SQUARE_600"),
  /**
   * UNKNOWN__ is a client-side fallback and does not appear in the EnumType value list below.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ProfileIconSize = fromRawValue(rawValue)

    /**
     * Lists the 25 schema values in declaration order, without UNKNOWN__.
     */
    private val type: EnumType = EnumType(
        "ProfileIconSize", listOf("SQUARE_32", "SQUARE_34", "SQUARE_50",
        "SQUARE_52", "SQUARE_56", "SQUARE_64", "SQUARE_66", "SQUARE_80", "SQUARE_96",
        "SQUARE_100", "SQUARE_104", "SQUARE_112", "SQUARE_116", "SQUARE_120", "SQUARE_128",
        "SQUARE_160", "SQUARE_190", "SQUARE_192", "SQUARE_200", "SQUARE_240", "SQUARE_310",
        "SQUARE_320", "SQUARE_480", "SQUARE_550", "SQUARE_600")
    )

    /**
     * Scans entries in order and compares rawValue exactly, so matching is case-sensitive:
     * "SQUARE_64" gives SQUARE_64, while "square_64" or "SQUARE_65" gives UNKNOWN__, as does the
     * string "UNKNOWN__" itself.
     */
    fun fromRawValue(rawValue: String): ProfileIconSize = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
