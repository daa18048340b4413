/*
 * Immutable input holding one optional base field, which defaults to Absent so it is left out of
 * the request unless it is given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class ContextType(
  private val base: Optional<UserInput?> = Optional.Absent,
) {
  public fun set(): Optional<UserInput?> = base

  override fun toString(): String =
      "PinotCapabilitiesContinueWatchingSectionTreatmentInput(base=" + base + ")"
}
