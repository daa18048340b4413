package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/**
 * This constructor is public, so callers may supply a list. An omitted list stays Absent, which is
 * not equal to a present empty list.
 */
class MaturityLevel(
  @field:ResponseName("canHandleEntityKinds") private val leaderboardEvents: Optional<List<LeaderboardEventCompleted>> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MaturityLevel) {
      return false
    }
    if (leaderboardEvents != other.leaderboardEvents) {
      return false
    }
    return true
  }
  
  fun getMetric(): Optional<List<LeaderboardEventCompleted>> = leaderboardEvents

  /**
   * The entity kinds under the field name its adapter writes them by (written by property, both
   * fields give the one key canHandleEntityKinds).
   */
  val canHandleEntityKinds: Optional<List<LeaderboardEventCompleted>?> = leaderboardEvents
  
  override fun hashCode(): Int {
    return leaderboardEvents.hashCode()
  }
  
  override fun toString(): String {
    return "PinotCapabilitiesEntityTreatmentBaseInput(canHandleEntityKinds=$leaderboardEvents)"
  }
}
