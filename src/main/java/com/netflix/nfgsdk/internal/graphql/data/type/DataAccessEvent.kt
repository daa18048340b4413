/*
 * Input wrapper around one optional UserInput, where Absent marks the value as not supplied and is
 * the default.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class DataAccessEvent(
  val userInput: Optional<UserInput> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DataAccessEvent) return false

    // Equality compares the wrapped Optional, so an Absent field never equals a Present one.
    if (userInput != other.userInput) return false

    return true
  }

  override fun hashCode(): Int {
    var result = userInput.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesCreatorHomeSectionTreatmentInput(base=$userInput)"
  }
}
