/*
 * Combines a required, non-null path string with optional page capabilities as a GraphQL input.
 * pageCapabilities has no default, so callers must pass Optional.Absent to omit it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class SocialListFriendsStart(
  val pageCapabilities: Optional<NetflixTraceEventTypeTiming>,
  val path: String
) {
  // Reports the GraphQL input type name
  override fun toString(): String = "PinotGamesSdkHomeRequestOptionsInput(pageCapabilities=$pageCapabilities, path=$path)"
}
