/*
 * Wraps one optional base field for a GraphQL input, and equality, hash and text form depend only
 * on that field. Leaving base out gives Optional.Absent, which is a different value from an
 * explicit Optional.Present(null).
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AddedMultipleContexs(
base: Optional<MaturityLevel?> = Optional.Absent
) {
  public val `base`: Optional<MaturityLevel?> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddedMultipleContexs) return false

    if (`base` != other.`base`) return false
    return true
  }

  override fun hashCode(): Int{
    var result = `base`.hashCode()
    return result
  }

  /**
   * The text form prints the GraphQL input name
   * "PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput" rather than the Kotlin class name.
   */
  override fun toString(): String = "PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput(base=$base)"
}
