package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents success details for submitting a stat value as an integer.
 */
class sendPriority {
  companion object CompositeMetrics {
    /**
     * Built once and without interfaces, so set() always returns this instance.
     */
    private val type: ObjectType = ObjectType.Builder("NGPStat_SubmitStatValueAsIntSuccess").build()

    fun set(): ObjectType = type
  }
}
