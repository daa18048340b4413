package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GraphQL Int scalar under the name selections use; the descriptor is the one IntTypes holds.
 */
class IntType {
  companion object {
    @get:JvmName("descriptor")
    val type: CustomScalarType get() = IntTypes.type

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
