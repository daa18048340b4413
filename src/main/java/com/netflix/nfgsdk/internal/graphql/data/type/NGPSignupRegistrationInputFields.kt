/*
 * Holds the three values of a GraphQL input object, each wrapped in Apollo's Optional so that a
 * field left out (Absent) stays distinct from one set explicitly, even when it is set to null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NGPSignupRegistrationInputFields(
  val email: Optional<String?> = Optional.Absent,
  val password: Optional<String?> = Optional.Absent,
  val consents: Optional<List<logIncorrectSequence>?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPSignupRegistrationInputFields) return false
    if (this.email != other.email) return false
    if (this.password != other.password) return false
    if (this.consents != other.consents) return false
    return true
  }

  /**
   * Folds the field hashes with multiplier 31 in declaration order, so instances that equals
   * reports as equal also get the same hash.
   */
  override fun hashCode(): Int {
    var out = email.hashCode()
    out = out * 31 + password.hashCode()
    out = out * 31 + consents.hashCode()
    return out
  }

  override fun toString(): String {
    return "NGPSignupRegistrationInputFields(email=$email, password=$password, consents=$consents)"
  }
}
