/*
 * Wraps a single optional MaturityLevel. diff() returns it, and equality, hash code and the
 * printed form come only from that Optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Title card treatment
 */
class ExceptionOccurred private constructor(
    private val maturityLevel: Optional<MaturityLevel?>
) {
    /**
     * Supplies Optional.Absent, so every instance built here equals every other and shares one
     * hash.
     */
    constructor() : this(Optional.Absent)

    fun diff(): Optional<MaturityLevel?> {
        return maturityLevel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExceptionOccurred) return false
        return maturityLevel == other.maturityLevel
    }

    override fun hashCode(): Int {
        return maturityLevel.hashCode()
    }

    override fun toString(): String {
        return "PinotCapabilitiesTitleCardWithCharacterEntityTreatmentInput(base=$maturityLevel)"
    }
}
