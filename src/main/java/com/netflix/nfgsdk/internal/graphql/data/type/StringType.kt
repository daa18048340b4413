package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GraphQL String scalar under the name selections use; the descriptor is the one NetworkDispatcherFactory holds.
 */
class StringType {
  companion object {
    @get:JvmName("descriptor")
    val type: CustomScalarType get() = NetworkDispatcherFactory.scalarType()

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
