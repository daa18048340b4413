/*
 * Input object whose only field, base, defaults to Optional.Absent through the public constructor,
 * so it is left out when serialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AppView private constructor(
  val base: Optional<UserInput>
) {
  constructor() : this(Optional.Absent)

  override fun toString(): String = "PinotCapabilitiesCategoricalSectionTreatmentInput(base=$base)"
}
