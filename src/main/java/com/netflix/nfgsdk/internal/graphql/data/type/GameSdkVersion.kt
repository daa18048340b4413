/*
 * Holds a GraphQL input value whose two fields are Optional, so a field left unset (Absent) stays
 * distinct from one set to null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class GameSdkVersion private constructor(
        val base: Optional<MaturityLevel?>,
        val capabilitiesBySection: Optional<PlatformLocalLogger?>
) {
    /**
     * Public callers start with both fields Optional.Absent.
     */
    constructor() : this(Optional.Absent, Optional.Absent)

    override fun toString(): String =
            "PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput(base=$base, capabilitiesBySection=$capabilitiesBySection)"
}
