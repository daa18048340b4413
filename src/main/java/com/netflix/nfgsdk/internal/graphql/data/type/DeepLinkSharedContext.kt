/*
 * Single-field input wrapper around an optional UserInput, compared and hashed by that field
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class DeepLinkSharedContext(
  val userInput: Optional<UserInput> = Optional.Absent,
) {
  /**
   * Two instances built with no arguments are equal, because both hold the Absent object.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeepLinkSharedContext) return false

    if (userInput != other.userInput) return false

    return true
  }

  override fun hashCode(): Int {
    var result = userInput.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesPostPlayPreviewSectionTreatmentInput(base=$userInput)"
  }
}
