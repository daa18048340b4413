/*
 * Input wrapper holding one optional maturity level; equality and hashing depend only on that
 * field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Data(
  val maturityLevel: Optional<MaturityLevel> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Data) return false

    if (maturityLevel != other.maturityLevel) return false

    return true
  }

  override fun hashCode(): Int {
    var result = maturityLevel.hashCode()
    return result
  }

  override fun toString(): String {
    // Prints under the schema input name and labels the field as base.
    return "PinotCapabilitiesDoubleWideBoxshotEntityTreatmentInput(base=$maturityLevel)"
  }
}
