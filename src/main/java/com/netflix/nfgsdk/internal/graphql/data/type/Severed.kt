/*
 * Input value with two Optional fields; equals compares both fields and hashCode combines them in
 * declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Severed private constructor(
  val base: Optional<MaturityLevel?>,
  val capabilitiesByButton: Optional<logHandledException?>,
) {

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is Severed) return false
    if (base != o.base) return false
    if (capabilitiesByButton != o.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Standard 31-multiplier combine. For example, base hash 7 and capabilitiesByButton hash 3
    // give 31*7+3 = 220, so swapping the two values usually changes the hash.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }


  /**
   * Prints the GraphQL input name, not the class name.
   */
  override fun toString(): String = "PinotCapabilitiesRankedCardEntityTreatmentInput(" +
    "base=$base, " +
    "capabilitiesByButton=$capabilitiesByButton" +
  ")"

  /**
   * The only public constructor leaves both fields Absent.
   */
  constructor() : this(base = Optional.Absent, capabilitiesByButton = Optional.Absent)

}
