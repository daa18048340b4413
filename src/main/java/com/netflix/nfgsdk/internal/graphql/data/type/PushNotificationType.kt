package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Absent omits the field; Present(null) sends an explicit null.
 */
data class PushNotificationType(
  val severedForVppa: Optional<SeveredForVppa> = Optional.Absent
) {
  // Reports the schema name of this input type.
  override fun toString(): String = "PinotCapabilitiesListSectionInput(base=$severedForVppa)"
}
