/*
 * Identifies a subscription topic by its name plus its TopicParameters, with value equality on
 * both fields.
 */
package com.netflix.mediaclient.service.nrts.topic

/**
 * A topic with its name and parameters
 */
class NrtsTopic(private val name: String, private val parameters: TopicParameters) {
    fun name(): String = name

    fun parameters(): TopicParameters = parameters

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NrtsTopic) return false

        if (name != other.name) return false
        // Two topics with the same name but different parameters are distinct; parameter equality
        // is whatever TopicParameters.equals decides.
        if (parameters != other.parameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Mixes both hashes with the 31 multiplier, using the same fields that equals compares.
        result = 31 * result + parameters.hashCode()
        return result
    }

    override fun toString(): String {
        return "NrtsTopic(name=$name, parameters=$parameters)"
    }
}
