/*
 * Wraps an optional UserInput value. Because the private constructor is hidden, other classes can
 * only create instances that leave it Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class WiredConnection private constructor(
  val userInput: Optional<UserInput>
) {
  /**
   * Uses Absent for the nested input, so every instance built here compares equal and hashes the
   * same.
   */
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WiredConnection) return false
    if (userInput != other.userInput) return false
    return true
  }

  override fun hashCode(): Int = userInput.hashCode()

  override fun toString(): String =
      "PinotCapabilitiesSmallSectionTreatmentInput(base=$userInput)"
}
