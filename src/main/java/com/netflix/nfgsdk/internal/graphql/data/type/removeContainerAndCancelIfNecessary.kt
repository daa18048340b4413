/*
 * Describes the object returned when a preferred language reset succeeds. It is built once with no
 * interfaces and shared by its accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Result type when preferred language successfully reset
 */
class removeContainerAndCancelIfNecessary {
  companion object CompositeMetrics {
    private val type: ObjectType = ObjectType.Builder("NGPPlayer_ResetPreferredLanguageSuccess")
        .build()

    fun getMetric(): ObjectType = type
  }
}
