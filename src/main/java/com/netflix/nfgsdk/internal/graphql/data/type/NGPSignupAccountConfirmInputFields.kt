/*
 * Carries an optional list of logIncorrectSequence consents through a public constructor, and
 * equality compares the wrapped lists element by element. An Absent list and a present empty list
 * are not equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NGPSignupAccountConfirmInputFields(
  private val consents: Optional<List<logIncorrectSequence>> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NGPSignupAccountConfirmInputFields) {
      return false
    }
    if (consents != other.consents) {
      return false
    }
    return true
  }
  
  fun getMetric(): Optional<List<logIncorrectSequence>> = consents
  
  override fun hashCode(): Int {
    return consents.hashCode()
  }
  
  override fun toString(): String {
    return "NGPSignupAccountConfirmInputFields(consents=$consents)"
  }
}
