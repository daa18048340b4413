/*
 * Holds a GraphQL input value with one Optional field, base, that can be left unset.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class HistogramBucket private constructor(
        val base: Optional<UserInput>
) {
    /**
     * Public callers start with base as Optional.Absent.
     */
    constructor() : this(Optional.Absent)

    override fun toString(): String =
            "PinotCapabilitiesEclipseMediumSectionTreatmentInput(base=$base)"
}
