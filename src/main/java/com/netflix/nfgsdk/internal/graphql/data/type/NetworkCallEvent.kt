/*
 * Models a GraphQL input object with two optional fields, built only through the no-argument
 * constructor, so each instance starts with both fields Optional.Absent; equality, hashing and
 * printing all read the same two fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetworkCallEvent private constructor(
  val base: Optional<MaturityLevel>,
  val capabilitiesByButton: Optional<CapabilitiesByButton>
) {
  // Instances can only be created with every field absent.
  constructor() : this(Optional.Absent, Optional.Absent)

  /**
   * Fields compare with Optional's own equality, so Absent and Present(null) count as different
   * values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkCallEvent) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String {
    val base = base
    val capabilitiesByButton = capabilitiesByButton
    return "PinotCapabilitiesMobileAppIconBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
  }
}
