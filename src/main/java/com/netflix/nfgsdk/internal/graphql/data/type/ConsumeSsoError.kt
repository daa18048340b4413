package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ConsumeSsoError`; callers reach it as ConsumeSsoError.getType().
 */
class ConsumeSsoError {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("ConsumeSsoError").build()
    fun getType(): ObjectType = descriptor
  }
}
