/*
 * Holds a single optional MaturityLevel input, base, defaulting to Absent; equality rests on base
 * alone, so two instances built without arguments compare equal and share a hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class IrmaCapabilitiesSuggestionEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IrmaCapabilitiesSuggestionEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "IrmaCapabilitiesSuggestionEntityTreatmentInput(base=$base)"
}
