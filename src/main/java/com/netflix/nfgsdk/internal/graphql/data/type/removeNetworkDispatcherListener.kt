/*
 * Declares the GraphQL scalar Boolean and maps it to the Kotlin class kotlin.Boolean. The
 * descriptor is created once and returned by its accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Scalar type `Boolean`, mapped to `kotlin.Boolean`.
 */
class removeNetworkDispatcherListener {
  companion object diff {
    private val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")

    fun putMetric(): CustomScalarType = type
  }
}
