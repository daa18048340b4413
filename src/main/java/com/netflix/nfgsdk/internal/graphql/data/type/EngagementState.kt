/*
 * Carries two optional values, a MaturityLevel and a logHandledException, as an immutable input.
 * putMetric() returns the first and diff() the second, and equality, hashing and toString use
 * both.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Billboard Entity Capabilities
 */
class EngagementState private constructor(
    private val maturityLevel: Optional<MaturityLevel?>,
    private val capabilitiesByButton: Optional<logHandledException?>
) {
    /**
     * Both fields start as Optional.Absent, so all instances built here are equal.
     */
    constructor() : this(Optional.Absent, Optional.Absent)

    fun diff(): Optional<logHandledException?> {
        return capabilitiesByButton
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EngagementState) return false
        return maturityLevel == other.maturityLevel
                && capabilitiesByButton == other.capabilitiesByButton
    }

    override fun hashCode(): Int {
        var result = maturityLevel.hashCode()
        // Combines the two hashes as 31*h1 + h2 in wrapping Int arithmetic. With both fields
        // Absent and hash h, the result is 32*h.
        result = 31 * result + capabilitiesByButton.hashCode()
        return result
    }

    fun putMetric(): Optional<MaturityLevel?> {
        return maturityLevel
    }

    override fun toString(): String {
        return "PinotCapabilitiesStandardBillboardEntityTreatmentInput(base=$maturityLevel, capabilitiesByButton=$capabilitiesByButton)"
    }
}
