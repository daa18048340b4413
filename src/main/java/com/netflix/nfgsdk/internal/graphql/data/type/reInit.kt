/*
 * Carries the three optional fields of a GraphQL input object, each Absent unless given. Equality
 * and hashing compare all three fields, and toString prints the schema name of the input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type `PinotCapabilitiesBoxshotWithReminderEntityTreatmentInput`.
 */
class reInit private constructor(
  private val base: Optional<MaturityLevel> = Optional.Absent,
  private val capabilitiesByButton: Optional<logHandledException> = Optional.Absent,
  private val maxTotalButtons: Optional<Int> = Optional.Absent
) {
  /**
   * Outside the class this is the only way to build one, so each such instance has all three
   * fields Absent.
   */
  constructor() : this(Optional.Absent, Optional.Absent, Optional.Absent)

  fun diff(): Optional<logHandledException> = capabilitiesByButton

  fun putMetric(): Optional<MaturityLevel> = base

  fun set(): Optional<Int> = maxTotalButtons

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is reInit) return false

    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    if (maxTotalButtons != other.maxTotalButtons) return false

    return true
  }

  override fun hashCode(): Int {
    // With field hashes 1, 2 and 3 this yields (1*31+2)*31+3 = 1026.
    return (((base.hashCode() * 31 + capabilitiesByButton.hashCode()) * 31 +
        maxTotalButtons.hashCode()))
  }

  override fun toString(): String {
    return "PinotCapabilitiesBoxshotWithReminderEntityTreatmentInput(base=$base, " +
        "capabilitiesByButton=$capabilitiesByButton, maxTotalButtons=$maxTotalButtons)"
  }
}
