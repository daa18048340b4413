/*
 * Wraps the optional capabilitiesByChildSection field of a GraphQL input, with equality, hashing
 * and printing based on that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * With no argument the field defaults to Optional.Absent, so the field is omitted from the request
 * rather than sent as null.
 */
class AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput(
  val capabilitiesByChildSection: Optional<FlexLayoutChildSectionCapabilitiesInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput) return false

    if (capabilitiesByChildSection != other.capabilitiesByChildSection) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // With one field the result is 31 * 0 plus that field's hash, which is just
    // capabilitiesByChildSection.hashCode().
    result = 31 * result + capabilitiesByChildSection.hashCode()
    return result
  }

  override fun toString(): String =
      "AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput(capabilitiesByChildSection=$capabilitiesByChildSection)"
}
