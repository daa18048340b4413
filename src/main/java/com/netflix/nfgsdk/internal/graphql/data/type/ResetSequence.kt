package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL input PinotCapabilitiesByEntityTreatmentInput (PinotCapabilitiesSectionTreatmentBaseInput.capabilitiesByEntityTreatment). No caller sets any of its fields, so it carries none and is written as
 * an empty object.
 */
class ResetSequence {
  override fun equals(other: Any?): Boolean = other is ResetSequence

  override fun hashCode(): Int = 0

  override fun toString(): String = "PinotCapabilitiesByEntityTreatmentInput()"
}
