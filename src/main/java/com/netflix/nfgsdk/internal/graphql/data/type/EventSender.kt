/*
 * Carries a stat name, an integer value and an idempotentKey as an immutable input. Each field has
 * a same-named getter plus a second accessor, and equals and hashCode use all three.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input for submitting a stat value as an integer
 */
class EventSender(
    private val statDefinitionName: String,
    private val statValue: Int,
    private val idempotentKey: String
) {
    fun statDefinitionName(): String = statDefinitionName

    fun statValue(): Int = statValue

    fun idempotentKey(): String = idempotentKey

    /**
     * Returns the same value as statValue(). Likewise, diff() mirrors statDefinitionName() and
     * putMetric() mirrors idempotentKey().
     */
    fun CompositeMetrics(): Int {
        return statValue
    }

    fun diff(): String {
        return statDefinitionName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventSender) return false
        return statDefinitionName == other.statDefinitionName
                && statValue == other.statValue
                && idempotentKey == other.idempotentKey
    }

    override fun hashCode(): Int {
        var result = statDefinitionName.hashCode()
        result = 31 * result + statValue.hashCode()
        // The result is (h(name)*31 + statValue)*31 + h(key) in wrapping Int arithmetic. For
        // example, statValue 2 adds 62 before the key hash.
        result = 31 * result + idempotentKey.hashCode()
        return result
    }

    fun putMetric(): String {
        return idempotentKey
    }

    override fun toString(): String {
        return "NGPStat_SubmitStatValueAsIntInput(statDefinitionName=$statDefinitionName, statValue=$statValue, idempotentKey=$idempotentKey)"
    }
}
