/*
 * Input object with one field, base, which stays Optional.Absent and is omitted unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesEmptySectionTreatmentInput(
  val base: Optional<UserInput> = Optional.Absent
)
