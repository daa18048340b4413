package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Absent leaves maturityLevel out of the serialized input object.
 */
data class PushNotificationsRegistrationType(
  val maturityLevel: Optional<MaturityLevel> = Optional.Absent
) {
  // Reports the schema name of this input type.
  override fun toString(): String =
      "PinotCapabilitiesMobileAppIconDetailCardEntityTreatmentInput(base=$maturityLevel)"
}
