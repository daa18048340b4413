/*
 * Holds one optional UserInput with value equality; the toString label carries a prefixed schema
 * input name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class DefaultRetryPolicy(
  val userInput: Optional<UserInput> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only DefaultRetryPolicy instances pass this check; an equal UserInput held by another class
    // does not count.
    if (other !is DefaultRetryPolicy) return false

    if (userInput != other.userInput) return false

    return true
  }

  override fun hashCode(): Int {
    var result = userInput.hashCode()
    return result
  }

  override fun toString(): String {
    return "CREX_PinotCapabilitiesOptInSectionTreatmentInput(base=$userInput)"
  }
}
