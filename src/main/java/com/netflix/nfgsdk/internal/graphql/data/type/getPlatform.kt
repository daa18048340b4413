/*
 * Holds the two optional fields of the GraphQL input PinotCapabilitiesAppIconEntityTreatmentInput,
 * which toString names in place of the class.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class getPlatform(
  @get:JvmName("putMetric") public val base: Optional<MaturityLevel> = Optional.Absent,
  @get:JvmName("set") public val canHandleActions: Optional<List<removeExclusiveContext>> = Optional.Absent,
) {
  override fun toString(): String =
      "PinotCapabilitiesAppIconEntityTreatmentInput(base=" + base + ", canHandleActions=" + canHandleActions + ")"
}
