/*
 * Wraps one optional getErrorReporter value immutably. getMetric() returns it, and equals,
 * hashCode and toString rely on that Optional and nothing else.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Countdown button
 */
class Esn private constructor(
    private val errorReporter: Optional<getErrorReporter?>
) {
    /**
     * Passes Optional.Absent, so instances created this way are equal to one another.
     */
    constructor() : this(Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Esn) return false
        return errorReporter == other.errorReporter
    }

    fun getMetric(): Optional<getErrorReporter?> {
        return errorReporter
    }

    override fun hashCode(): Int {
        return errorReporter.hashCode()
    }

    override fun toString(): String {
        return "PinotCapabilitiesPrePostPlayCountdownButtonInput(base=$errorReporter)"
    }
}
