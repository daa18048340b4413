/*
 * Wraps one optional UserInput, the same shape as LoggerInitialized, but it is a distinct class.
 * Because equals requires a LoggingSource, instances of the two classes never compare equal, even
 * when they hold the same contents.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class LoggingSource private constructor(
  private val userInput: Optional<UserInput> = Optional.Absent
) {
  constructor() : this(Optional.Absent)
  
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LoggingSource) {
      return false
    }
    if (userInput != other.userInput) {
      return false
    }
    return true
  }
  
  override fun hashCode(): Int {
    return userInput.hashCode()
  }
  
  fun putMetric(): Optional<UserInput> = userInput
  
  override fun toString(): String {
    return "PinotCapabilitiesEclipseSmallSectionTreatmentInput(base=$userInput)"
  }
}
