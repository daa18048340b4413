/*
 * Carries a single optional MaturityLevel input field, base, which defaults to Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  /**
   * Reuses the hash of base alone, which keeps hashCode consistent with equals comparing only that
   * field.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput(base=$base)"
}
