/*
 * Immutable GraphQL input with three optional fields, each defaulting to Optional.Absent so an
 * unset field is left out of the request rather than sent as null. Equality and copy cover all
 * three fields, even though they are private.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class ComplexOperation(
  private val base: Optional<MaturityLevel?> = Optional.Absent,
  private val capabilitiesByButton: Optional<logHandledException?> =
      Optional.Absent,
  private val maxTotalButtons: Optional<Int?> = Optional.Absent,
) {
  public fun diff(): Optional<MaturityLevel?> = base

  public fun getMetric(): Optional<Int?> = maxTotalButtons

  public fun putMetric(): Optional<logHandledException?> = capabilitiesByButton

  /**
   * The printed name is the schema input name, not the Kotlin class name, so logs show
   * PinotCapabilitiesStandardEducationEntityTreatmentInput.
   */
  override fun toString(): String =
      "PinotCapabilitiesStandardEducationEntityTreatmentInput(base=" + base + ", capabilitiesByButton=" +
          capabilitiesByButton + ", maxTotalButtons=" + maxTotalButtons + ")"
}
