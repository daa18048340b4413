/*
 * Wraps one optional base field for a GraphQL input; two instances are equal exactly when their
 * base Optionals are equal. An omitted base (Optional.Absent) differs from an explicit
 * Present(null).
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AppStartType(
base: Optional<MaturityLevel?> = Optional.Absent
) {
  public val `base`: Optional<MaturityLevel?> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppStartType) return false

    if (`base` != other.`base`) return false
    return true
  }

  override fun hashCode(): Int{
    var result = `base`.hashCode()
    return result
  }

  override fun toString(): String = "PinotCapabilitiesCharacterAppIconWithTrailerEntityTreatmentInput(base=$base)"
}
