/*
 * Input holder with two Optional fields, a SeveredForVppa base and a nullable boolean flag.
 * Equality requires both wrappers to match.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetflixTraceEventTypeDataAccess(
  val base: Optional<SeveredForVppa?> = Optional.Absent,
  val canHandleInfiniteScroll: Optional<Boolean?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetflixTraceEventTypeDataAccess) return false
    if (this.base != other.base) return false
    if (this.canHandleInfiniteScroll != other.canHandleInfiniteScroll) return false
    return true
  }

  /**
   * For example, if base hashes to 2 and the flag wrapper hashes to 5, the result is 2 * 31 + 5 =
   * 67.
   */
  override fun hashCode(): Int {
    var out = base.hashCode()
    out = out * 31 + canHandleInfiniteScroll.hashCode()
    return out
  }

  override fun toString(): String {
    return "PinotCapabilitiesGallerySectionInput(base=$base, canHandleInfiniteScroll=$canHandleInfiniteScroll)"
  }
}
