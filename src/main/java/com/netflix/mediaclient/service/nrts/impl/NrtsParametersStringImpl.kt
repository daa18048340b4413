package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrts.api.NrtsParameters

/**
 * [NrtsParameters] implementation based on an opaque String.
 */
class NrtsParametersStringImpl : NrtsParameters {
    val valueAsString: String? = null

    /**
     * Equality rests only on valueAsString, which is always null, so any two instances compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NrtsParametersStringImpl) return false
        return valueAsString == other.valueAsString
    }

    // Hashing rests only on valueAsString, consistent with equals.
    override fun hashCode(): Int = valueAsString?.hashCode() ?: 0

    override fun toString(): String = "NrtsParametersStringImpl(valueAsString=$valueAsString)"
}
