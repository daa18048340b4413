/*
 * Wraps one optional base value for a GraphQL input, with equality, hash and text form derived
 * only from it. The text form uses the input name
 * "PinotCapabilitiesSuggestionEntityTreatmentInput".
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AppHeartbeat(
base: Optional<MaturityLevel?> = Optional.Absent
) {
  public val `base`: Optional<MaturityLevel?> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppHeartbeat) return false

    if (`base` != other.`base`) return false
    return true
  }

  override fun hashCode(): Int{
    // The hash is just base's hash, so two instances that are equal under equals also hash alike.
    var result = `base`.hashCode()
    return result
  }

  override fun toString(): String = "PinotCapabilitiesSuggestionEntityTreatmentInput(base=$base)"
}
