/*
 * Keeps one optional UserInput as an immutable input object. set() returns it, and equality,
 * hashing and text output are based only on it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Suggestions
 */
class Event private constructor(
    private val userInput: Optional<UserInput?>
) {
    /**
     * Always stores Optional.Absent, so two such instances compare equal.
     */
    constructor() : this(Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false
        return userInput == other.userInput
    }

    override fun hashCode(): Int {
        return userInput.hashCode()
    }

    fun set(): Optional<UserInput?> {
        return userInput
    }

    override fun toString(): String {
        return "PinotCapabilitiesSuggestionsSectionTreatmentInput(base=$userInput)"
    }
}
