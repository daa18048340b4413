/*
 * Input object with one optional MaturityLevel field, base, absent by default.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class IrmaCapabilitiesStandardBoxshotEntityTreatmentInput(
    val base: Optional<MaturityLevel> = Optional.Absent,
)
