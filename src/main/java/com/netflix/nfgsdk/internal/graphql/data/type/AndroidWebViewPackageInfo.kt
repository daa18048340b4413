/*
 * Wraps two optional GraphQL input fields: base, and canHandleActions, a nullable list. Both are
 * compared, hashed and printed by value, and both default to Optional.Absent, so any two instances
 * built with no arguments are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AndroidWebViewPackageInfo(
base: Optional<MaturityLevel?> = Optional.Absent,
canHandleActions: Optional<List<removeExclusiveContext?>?> = Optional.Absent
) {
  public val `base`: Optional<MaturityLevel?> = base

  public val canHandleActions: Optional<List<removeExclusiveContext?>?> = canHandleActions

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndroidWebViewPackageInfo) return false

    if (`base` != other.`base`) return false
    if (canHandleActions != other.canHandleActions) return false
    return true
  }

  override fun hashCode(): Int{
    var result = `base`.hashCode()
    // Combines the field hashes in declaration order, matching the two fields that equals
    // compares; for example, field hashes 2 and 5 give 31 * 2 + 5 = 67.
    result = 31 * result + canHandleActions.hashCode()
    return result
  }

  override fun toString(): String = "PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput(base=$base, canHandleActions=$canHandleActions)"
}
