/*
 * Pairs a consent key with whether it was accepted, and compares, hashes and prints instances by
 * both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class AcquisitionConsentAcceptance(
  val consentKey: String,
  val accepted: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AcquisitionConsentAcceptance) return false
    if (consentKey != other.consentKey) return false
    if (accepted != other.accepted) return false
    return true
  }

  /**
   * Combines the two field hashes with the 31 multiplier; for example, key "a" (97) and true
   * (1231) give 31*97+1231 = 4238.
   */
  override fun hashCode(): Int {
    var result = consentKey.hashCode()
    result = 31 * result + accepted.hashCode()
    return result
  }

  override fun toString(): String =
      "AcquisitionConsentAcceptance(consentKey=$consentKey, accepted=$accepted)"
}
