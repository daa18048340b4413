package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GraphQL ID scalar under the name selections use; the descriptor is the one NetworkDispatcherNetworkCallback holds.
 */
class IdType {
  companion object {
    @get:JvmName("descriptor")
    val type: CustomScalarType get() = NetworkDispatcherNetworkCallback.scalarType()

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
