/*
 * Wraps one optional base MaturityLevel, which stays Optional.Absent unless the caller passes one.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class PinotCapabilitiesChannelBoxshotEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
)
