/*
 * Pairs an optional MaturityLevel with an optional logHandledException, which diff() and
 * getMetric() read back in that order. Equals compares both fields and hashCode combines them,
 * while the public constructor leaves both fields Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class LoggingEnvelope private constructor(
  private val maturityLevel: Optional<MaturityLevel> = Optional.Absent,
  private val handledException: Optional<logHandledException> = Optional.Absent
) {
  constructor() : this(Optional.Absent, Optional.Absent)
  
  fun diff(): Optional<MaturityLevel> = maturityLevel
  
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LoggingEnvelope) {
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
  
  fun getMetric(): Optional<logHandledException> = handledException
  
  override fun hashCode(): Int {
    var result = maturityLevel.hashCode()
    // Scaling the first hash by 31 before adding the second keeps field order in the result:
    // hashes 2 and 5 give 67, while 5 and 2 would give 157.
    result = 31 * result  + handledException.hashCode()
    return result
  }
  
  override fun toString(): String {
    return "PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput(base=$maturityLevel, capabilitiesByButton=$handledException)"
  }
}
