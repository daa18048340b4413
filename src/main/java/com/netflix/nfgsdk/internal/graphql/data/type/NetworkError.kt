/*
 * Models a GraphQL input object whose gameId is required and whose version strings and metadata
 * list are optional; callers pass all four fields, using Optional.Absent to leave a field out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetworkError(
  val gameId: Int,
  val appVersion: Optional<String?>,
  val sdkVersion: Optional<String?>,
  val metadata: Optional<List<ParseError?>?>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkError) return false
    // gameId is checked first as a plain Int; the Optionals then compare by presence and payload,
    // so Absent and Present(null) differ.
    if (gameId != other.gameId) return false
    if (appVersion != other.appVersion) return false
    if (sdkVersion != other.sdkVersion) return false
    if (metadata != other.metadata) return false

    return true
  }

  override fun hashCode(): Int {
    var result = gameId.hashCode()
    result = 31 * result + appVersion.hashCode()
    result = 31 * result + sdkVersion.hashCode()
    result = 31 * result + metadata.hashCode()
    return result
  }

  override fun toString(): String {
    val gameId = gameId
    val appVersion = appVersion
    val sdkVersion = sdkVersion
    val metadata = metadata
    return "GrowthPlayerSupportUrlInput(gameId=$gameId, appVersion=$appVersion, sdkVersion=$sdkVersion, metadata=$metadata)"
  }
}
