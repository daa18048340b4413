/*
 * Wraps a single optional MaturityLevel in an immutable object. Its equality, hash and string form
 * come only from that Optional, and putMetric() returns it as stored.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Text card
 */
class DiscreteEvent private constructor(
    private val maturityLevel: Optional<MaturityLevel?>
) {
    /**
     * Always supplies Optional.Absent, so two instances built this way are equal and share one
     * hash code.
     */
    constructor() : this(Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscreteEvent) return false
        return maturityLevel == other.maturityLevel
    }

    override fun hashCode(): Int {
        return maturityLevel.hashCode()
    }

    fun putMetric(): Optional<MaturityLevel?> {
        return maturityLevel
    }

    override fun toString(): String {
        return "PinotCapabilitiesTextCardEntityTreatmentInput(base=$maturityLevel)"
    }
}
