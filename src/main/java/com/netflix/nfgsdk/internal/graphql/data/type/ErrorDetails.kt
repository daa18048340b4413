/*
 * Holds one optional UserInput in an immutable object. CompositeMetrics() returns it, and
 * equality, hash code and printed form depend on it alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Medium games section
 */
class ErrorDetails private constructor(
    private val userInput: Optional<UserInput?>
) {
    /**
     * Stores Optional.Absent, so every instance created through this constructor equals every
     * other.
     */
    constructor() : this(Optional.Absent)

    fun CompositeMetrics(): Optional<UserInput?> {
        return userInput
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorDetails) return false
        return userInput == other.userInput
    }

    override fun hashCode(): Int {
        return userInput.hashCode()
    }

    override fun toString(): String {
        return "PinotCapabilitiesEclipseMediumGamesSectionTreatmentInput(base=$userInput)"
    }
}
