/*
 * Holds the same two optional fields as LoggingEnvelope, a MaturityLevel and a
 * logHandledException, which CompositeMetrics() and putMetric() return. Instances whose fields are
 * equal compare equal and hash alike.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class LoggingSchema private constructor(
  private val maturityLevel: Optional<MaturityLevel> = Optional.Absent,
  private val handledException: Optional<logHandledException> = Optional.Absent
) {
  constructor() : this(Optional.Absent, Optional.Absent)
  
  fun CompositeMetrics(): Optional<MaturityLevel> = maturityLevel
  
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LoggingSchema) {
      return false
    }
    if (maturityLevel != other.maturityLevel) {
      return false
    }
    if (handledException != other.handledException) {
      return false
    }
    return true
  }
  
  override fun hashCode(): Int {
    var result = maturityLevel.hashCode()
    // Absent fields still count toward the hash: when both fields are Optional.Absent the result
    // is 31 times that object's hash plus the same hash again, so 32 times it.
    result = 31 * result  + handledException.hashCode()
    return result
  }
  
  fun putMetric(): Optional<logHandledException> = handledException
  
  override fun toString(): String {
    return "PinotCapabilitiesEpisodicBillboardEntityTreatmentInput(base=$maturityLevel, capabilitiesByButton=$handledException)"
  }
}
