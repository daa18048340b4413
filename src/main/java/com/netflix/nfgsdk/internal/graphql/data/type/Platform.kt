/*
 * Holds an Apollo input with an optional base and an optional Boolean, both Absent by default, so
 * unset fields stay distinct from null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Platform(
  val base: Optional<UserInput?> = Optional.Absent,
  val canHandleHiddenEntities: Optional<Boolean?> = Optional.Absent
) {
  // String form carries the GraphQL input name
  override fun toString(): String =
      "PinotCapabilitiesBillboardSectionTreatmentInput(base=$base, canHandleHiddenEntities=$canHandleHiddenEntities)"
}
