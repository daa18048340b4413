/*
 * Wraps one JSONObject of NRTS data, and its equality, hash and string form all come from that
 * object.
 */
package com.netflix.mediaclient.service.nrts.topic

import org.json.JSONObject

/**
 * Class to contain data from Nrts
 */
class NrtsData(private val value: JSONObject) {
    fun value(): JSONObject = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NrtsData) return false

        // Comparison defers entirely to JSONObject's own equals.
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "NrtsData(value=$value)"
    }
}
