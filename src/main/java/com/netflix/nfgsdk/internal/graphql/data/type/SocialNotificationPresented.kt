/*
 * Wraps an optional base UserInput as a GraphQL input object; it defaults to Optional.Absent, so
 * Apollo omits the field unless a caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class SocialNotificationPresented(
  val base: Optional<UserInput> = Optional.Absent
) {
  // Reports the GraphQL input type name
  override fun toString(): String = "PinotMessagingCapabilitiesFooterSectionTreatmentInput(base=$base)"
}
