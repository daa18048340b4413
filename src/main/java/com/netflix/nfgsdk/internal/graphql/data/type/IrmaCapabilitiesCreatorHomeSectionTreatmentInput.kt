/*
 * Input object with one optional UserInput field, base, absent by default.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class IrmaCapabilitiesCreatorHomeSectionTreatmentInput(
    val base: Optional<UserInput> = Optional.Absent,
)
