/*
 * Exposes the object type NGPStat_UnknownStatDefinitionError, created when the companion loads and
 * returned by getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents unknown stat definition error details.
 */
class send {
  companion object CompositeMetrics {
    private val type: ObjectType = ObjectType.Builder("NGPStat_UnknownStatDefinitionError").build()

    fun getMetric(): ObjectType = type
  }
}
