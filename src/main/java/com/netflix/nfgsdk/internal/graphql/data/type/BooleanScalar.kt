package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GraphQL Boolean scalar under the name selections use; the descriptor is the one removeNetworkDispatcherListener holds.
 */
class BooleanScalar {
  companion object {
    @get:JvmName("descriptor")
    val type: CustomScalarType get() = removeNetworkDispatcherListener.putMetric()

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
