/*
 * Input object whose base field stays Absent by default, so it is omitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesZeroItemsSectionInput(
  val base: Optional<SeveredForVppa?> = Optional.Absent
)
