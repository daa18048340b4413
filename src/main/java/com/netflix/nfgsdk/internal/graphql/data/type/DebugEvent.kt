/*
 * Wraps one optional UserInput; equals, hashCode and toString all derive from that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class DebugEvent(
  val userInput: Optional<UserInput> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Another wrapper class holding an equal UserInput, such as DataAccessEvent, still compares
    // unequal here.
    if (other !is DebugEvent) return false

    if (userInput != other.userInput) return false

    return true
  }

  override fun hashCode(): Int {
    var result = userInput.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesTallPanelSectionTreatmentInput(base=$userInput)"
  }
}
