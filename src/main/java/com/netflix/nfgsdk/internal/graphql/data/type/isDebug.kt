package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL input PinotCapabilitiesBySectionTreatmentInput (PinotCapabilitiesSectionBaseInput.capabilitiesBySectionTreatment). No caller sets any of its fields, so it carries none and is written as
 * an empty object.
 */
class isDebug {
  override fun equals(other: Any?): Boolean = other is isDebug

  override fun hashCode(): Int = 0

  override fun toString(): String = "PinotCapabilitiesBySectionTreatmentInput()"
}
