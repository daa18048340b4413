/*
 * Holds a page summary fragment: a required id, an optional expiry, version, session id and
 * display string, and optional tracking info. Tracking info carries a required __typename and
 * request id, plus an optional inline part with two nullable game identifiers. Each class
 * compares, hashes and prints by its constructor values, nested parts through their own methods.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class PinotSectionListPageSummary(
    val expiresTime: Any?,
    val id: String,
    val version: String?,
    val sessionId: String?,
    val displayString: String?,
    val trackingInfo: TrackingInfo?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotSectionListPageSummary) return false
    // expiresTime is typed Any?, so this comparison uses the equals of whatever object was stored
    // there.
    if (expiresTime != other.expiresTime) return false
    if (id != other.id) return false
    if (version != other.version) return false
    if (sessionId != other.sessionId) return false
    if (displayString != other.displayString) return false
    if (trackingInfo != other.trackingInfo) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashes in declaration order with multiplier 31, and null counts as 0. With only id "a" set:
    // 97, then 3007, 93217, 2889727, 89581537.
    var result = expiresTime?.hashCode() ?: 0
    result = 31 * result + id.hashCode()
    result = 31 * result + (version?.hashCode() ?: 0)
    result = 31 * result + (sessionId?.hashCode() ?: 0)
    result = 31 * result + (displayString?.hashCode() ?: 0)
    result = 31 * result + (trackingInfo?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "PinotSectionListPageSummary(expiresTime=$expiresTime, id=$id, version=$version, sessionId=$sessionId, displayString=$displayString, trackingInfo=$trackingInfo)"

  /**
   * __typename and requestId are non-null and hashed directly; the inline game part adds 0 when
   * absent.
   */
  class TrackingInfo(
    val __typename: String,
    val requestId: String,
    val onPinotGamesSdkPageTrackingInfo: OnPinotGamesSdkPageTrackingInfo?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TrackingInfo) return false
      if (__typename != other.__typename) return false
      if (requestId != other.requestId) return false
      if (onPinotGamesSdkPageTrackingInfo != other.onPinotGamesSdkPageTrackingInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + requestId.hashCode()
      result = 31 * result + (onPinotGamesSdkPageTrackingInfo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "TrackingInfo(__typename=$__typename, requestId=$requestId, onPinotGamesSdkPageTrackingInfo=$onPinotGamesSdkPageTrackingInfo)"
  }

  /**
   * Both identifiers are optional. Two instances with both null are equal and hash to 0.
   */
  class OnPinotGamesSdkPageTrackingInfo(
    val gameId: String?,
    val gameUnifiedEntityId: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPinotGamesSdkPageTrackingInfo) return false
      if (gameId != other.gameId) return false
      if (gameUnifiedEntityId != other.gameUnifiedEntityId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = gameId?.hashCode() ?: 0
      result = 31 * result + (gameUnifiedEntityId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OnPinotGamesSdkPageTrackingInfo(gameId=$gameId, gameUnifiedEntityId=$gameUnifiedEntityId)"
  }
}
