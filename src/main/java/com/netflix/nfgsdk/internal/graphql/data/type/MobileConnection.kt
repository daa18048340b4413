/*
 * Wraps one optional MaturityLevel, which unlike the one in LocalNotificationScheduled is non-null
 * inside the Optional, and bases equality and hashing on that field only. The public no-argument
 * constructor yields an instance holding Optional.Absent, which getMetric() returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class MobileConnection private constructor(
  private val maturityLevel: Optional<MaturityLevel> = Optional.Absent
) {
  constructor() : this(Optional.Absent)
  
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MobileConnection) {
      return false
    }
    if (maturityLevel != other.maturityLevel) {
      return false
    }
    return true
  }
  
  fun getMetric(): Optional<MaturityLevel> = maturityLevel
  
  override fun hashCode(): Int {
    return maturityLevel.hashCode()
  }
  
  override fun toString(): String {
    return "PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput(base=$maturityLevel)"
  }
}
