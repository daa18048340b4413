/*
 * Input value with one Optional field. Its primary constructor is public, unlike its neighbours,
 * so callers can supply an Optional.Present value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SeveredForVppa(
  val capabilitiesBySectionTreatment: Optional<isDebug?>,
) {

  /**
   * Identity short-circuits, then the check is structural on the single field; a different class
   * never matches.
   */
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is SeveredForVppa) return false
    if (capabilitiesBySectionTreatment != o.capabilitiesBySectionTreatment) return false
    return true
  }

  override fun hashCode(): Int = capabilitiesBySectionTreatment.hashCode()


  override fun toString(): String = "PinotCapabilitiesSectionBaseInput(capabilitiesBySectionTreatment=$capabilitiesBySectionTreatment)"

  /**
   * A no-arg shortcut that sets the field to Optional.Absent; an instance built this way equals
   * any other built the same way.
   */
  constructor() : this(capabilitiesBySectionTreatment = Optional.Absent)

}
