/*
 * Wraps one optional UserInput value immutably. diff() returns it, and equals, hashCode and
 * toString compare, hash and print nothing else.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Trailers
 */
class DiscreteEventTracked private constructor(
    private val userInput: Optional<UserInput?>
) {
    /**
     * The only public way to build one, and it stores Optional.Absent, so all such instances are
     * equal.
     */
    constructor() : this(Optional.Absent)

    fun diff(): Optional<UserInput?> {
        return userInput
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscreteEventTracked) return false
        return userInput == other.userInput
    }

    override fun hashCode(): Int {
        return userInput.hashCode()
    }

    override fun toString(): String {
        return "PinotCapabilitiesTrailersSectionTreatmentInput(base=$userInput)"
    }
}
