/*
 * Holds one optional UserInput immutably. putMetric() returns it, and equals, hashCode and
 * toString consider nothing else.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Large section
 */
class Exclusive private constructor(
    private val userInput: Optional<UserInput?>
) {
    /**
     * Stores Optional.Absent, so all instances created this way are equal.
     */
    constructor() : this(Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Exclusive) return false
        return userInput == other.userInput
    }

    override fun hashCode(): Int {
        return userInput.hashCode()
    }

    fun putMetric(): Optional<UserInput?> {
        return userInput
    }

    override fun toString(): String {
        return "PinotCapabilitiesEclipseLargeSectionTreatmentInput(base=$userInput)"
    }
}
