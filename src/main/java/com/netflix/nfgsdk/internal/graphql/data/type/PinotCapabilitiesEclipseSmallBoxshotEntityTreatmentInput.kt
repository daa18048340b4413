/*
 * Input object whose MaturityLevel base is Absent, and so omitted, by default.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent
)
