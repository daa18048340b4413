/*
 * Declares the ID scalar, mapped to kotlin.String like String, as one shared CustomScalarType
 * returned by type, scalarType() and CompositeMetrics.diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class NetworkDispatcherNetworkCallback {
  companion object IdScalarHolder {
    val type: CustomScalarType get() = idScalarType
    private val idScalarType: CustomScalarType = CustomScalarType("ID", "kotlin.String")

    fun scalarType(): CustomScalarType = idScalarType
  }
  object CompositeMetrics {
    fun diff(): CustomScalarType = idScalarType
  }
}
