/*
 * Carries four optional version-related fields for a GraphQL input object, each defaulting to
 * Optional.Absent. equals compares all four fields, and hashCode combines the same four.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class StatItem(
  val appVersion: Optional<String> = Optional.Absent,
  val appVersionState: Optional<invalidate> = Optional.Absent,
  val osVersion: Optional<String> = Optional.Absent,
  val sdkVersion: Optional<String> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatItem) return false
    if (appVersion != other.appVersion) return false
    if (appVersionState != other.appVersionState) return false
    if (osVersion != other.osVersion) return false
    if (sdkVersion != other.sdkVersion) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the four field hashes with multiplier 31 in declaration order; with every hash equal
    // to 1 this gives ((1·31+1)·31+1)·31+1 = 30784, and Int overflow wraps.
    return ((((appVersion.hashCode() * 31 + appVersionState.hashCode()) * 31 + osVersion.hashCode()) * 31 + sdkVersion.hashCode()))
  }

  override fun toString(): String {
    return "SyntheticAllocationPayload(appVersion=$appVersion, appVersionState=$appVersionState, osVersion=$osVersion, sdkVersion=$sdkVersion)"
  }
}
