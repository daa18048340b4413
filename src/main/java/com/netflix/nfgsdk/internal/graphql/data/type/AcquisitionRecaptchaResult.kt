/*
 * Carries the token, error and durationMs fields of a reCAPTCHA acquisition result as GraphQL
 * Optional values, each defaulting to Optional.Absent, so a field left out stays distinct from one
 * set to null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AcquisitionRecaptchaResult(
  public val token: Optional<String?> = Optional.Absent,
  public val error: Optional<String?> = Optional.Absent,
  public val durationMs: Optional<Int?> = Optional.Absent,
) {
  /**
   * All three Optional wrappers are compared, so Optional.Absent and Optional.Present(null) for
   * the same field make two instances unequal; hashCode mixes the same fields with factor 31 to
   * stay consistent.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AcquisitionRecaptchaResult) return false
    if (token != other.token) return false
    if (error != other.error) return false
    if (durationMs != other.durationMs) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = token.hashCode()
    result = 31 * result + error.hashCode()
    result = 31 * result + durationMs.hashCode()
    return result
  }

  public override fun toString(): String =
      "AcquisitionRecaptchaResult(token=$token, error=$error, durationMs=$durationMs)"
}
