package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class FetchPlayerAutoGenHandlesEnd(
  `value`: String,
) {
  LANDSCAPE("LANDSCAPE"),
  PORTRAIT("PORTRAIT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  val `value`: String

  init {
    this.`value` = `value`
  }

  /** The raw value under the name the adapter reads. */
  val rawValue: String get() = value

  companion object {
    fun fromRawValue(rawValue: String): FetchPlayerAutoGenHandlesEnd = safeValueOf(rawValue)

    val type: EnumType = EnumType("PinotOrientation", listOf("LANDSCAPE","PORTRAIT"))

    /**
     * The match is exact and case-sensitive, so "landscape" or any unlisted value yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(`value`: String): FetchPlayerAutoGenHandlesEnd  {
      val knownValue = entries.find { it.value == `value` }
      return knownValue ?: UNKNOWN__
    }
  }
}
