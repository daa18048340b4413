package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GraphQL DateTime scalar under the name selections use; the descriptor is the one DateTimeType holds.
 */
class DateTime {
  companion object {
    @get:JvmName("descriptor")
    val type: CustomScalarType get() = DateTimeType.type

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
