/*
 * Wraps one optional MaturityLevel value for a GraphQL input, with equality, hash and text all
 * derived from it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class retry private constructor(
  private val base: Optional<MaturityLevel?>,
) {
  constructor() : this(Optional.Absent)

  fun putMetric(): Optional<MaturityLevel?> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is retry) {
      return false
    }
    return base == other.base
  }

  /**
   * Two instances from the public constructor both hold Absent, so they compare equal and share
   * one hash.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput(base=" + base + ")"
}
