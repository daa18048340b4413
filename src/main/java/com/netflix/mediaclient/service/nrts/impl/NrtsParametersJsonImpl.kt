/*
 * Wraps a JSON object as NRTS parameters whose equality and hash rest on a canonical string built
 * once at construction. The JSON tree is turned into nested maps and lists, then rendered with map
 * keys sorted and list elements sorted by their string form, so neither key order nor array order
 * affects comparison.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrts.api.NrtsParameters
import org.json.JSONArray
import org.json.JSONObject

/**
 * [NrtsParameters] implementation based on an opaque JSONObject.
 */
class NrtsParametersJsonImpl(val json: JSONObject) : NrtsParameters {
    /**
     * String representation of the parameters used for consistent comparison.
     */
    private val valueAsString: String

    init {
        valueAsString = json.toMap().mapToString()
    }

    private fun JSONObject.toMap(): Map<String, Any?> {
        return keys().asSequence().associateWith {
            when (val value = get(it)) {
                is JSONArray -> {
                    // Index the array as an object so its elements are converted the same way
                    JSONObject((0 until value.length()).associate { index -> index.toString() to value.get(index) })
                        .toMap().values.toList()
                }
                is JSONObject -> value.toMap()
                // Matched by equality, so JSON null becomes a Kotlin null and prints as null.
                JSONObject.NULL -> null
                else -> value
            }
        }
    }

    /**
     * Example: {b:1, a:[2,1]} renders as (a=[1, 2], b=1).
     */
    private fun Map<String, Any?>.mapToString(): String =
        entries.sortedBy { it.key }.joinToString(", ", "(", ")") { entry ->
            when (val v = entry.value) {
                is Map<*, *> -> "${entry.key}=" + (v as Map<String, Any>).mapToString()
                is List<*> -> "${entry.key}=" + (v as List<Any?>).listToString()
                else -> "${entry}"
            }
        }

    /**
     * Because elements are sorted by toString, [1,2] and [2,1] produce the same string and compare
     * equal.
     */
    private fun List<Any?>.listToString(): String =
        this
            .sortedBy { it.toString() }
            .joinToString(", ", "[", "]") { v ->
                when (v) {
                    is Map<*, *> -> (v as Map<String, Any>).mapToString()
                    is List<*> -> (v as List<Any?>).listToString()
                    else -> "$v"
                }
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance is never equal to this one.
        if (javaClass != other?.javaClass) return false
        other as NrtsParametersJsonImpl
        return valueAsString == other.valueAsString
    }

    override fun hashCode(): Int = valueAsString.hashCode()

    override fun toString(): String = "NrtsParametersJsonImpl($valueAsString)"
}
