/*
 * Wraps one optional UserInput and bases equals and hashCode on that field alone. The no-argument
 * constructor is the only public one, so instances made outside the class hold Optional.Absent,
 * and getMetric() hands back that wrapped value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class LoggerInitialized private constructor(
  private val input: Optional<UserInput> = Optional.Absent
) {
  constructor() : this(Optional.Absent)
  
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LoggerInitialized) {
      return false
    }
    if (input != other.input) {
      return false
    }
    return true
  }
  
  fun getMetric(): Optional<UserInput> = input
  
  override fun hashCode(): Int {
    return input.hashCode()
  }
  
  override fun toString(): String {
    return "PinotCapabilitiesVerticallyOrderedMultiRowSectionTreatmentInput(base=$input)"
  }
}
