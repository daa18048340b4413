/*
 * Holds one optional MaturityLevel value in an immutable input wrapper. diff() hands that Optional
 * back unchanged, and equality, hashing and the printed form all derive from it alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Tall panel
 */
class DiscreteAction private constructor(
    private val maturityLevel: Optional<MaturityLevel?>
) {
    /**
     * Passes Optional.Absent, so every instance made through this constructor compares equal to
     * every other.
     */
    constructor() : this(Optional.Absent)

    fun diff(): Optional<MaturityLevel?> {
        return maturityLevel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscreteAction) return false
        return maturityLevel == other.maturityLevel
    }

    override fun hashCode(): Int {
        return maturityLevel.hashCode()
    }

    override fun toString(): String {
        return "PinotCapabilitiesTallPanelEntityTreatmentInput(base=$maturityLevel)"
    }
}
