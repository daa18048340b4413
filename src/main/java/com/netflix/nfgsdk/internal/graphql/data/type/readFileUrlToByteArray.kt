/*
 * Defines a GraphQL union with three possible object types, taken from the descriptors of other
 * type classes. Reading them initializes those companions before this union is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Union type `NGPStat_StatValueOutcome`.
 */
class readFileUrlToByteArray {
  companion object putMetric {
    private val type: UnionType = UnionType("NGPStat_StatValueOutcome",
        copy.CompositeMetrics.set(), send.CompositeMetrics.getMetric(),
        readFileToByteArray.CompositeMetrics.diff())

    fun set(): UnionType = type
  }
}
