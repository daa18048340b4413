package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPSSOLoginFailure`; callers reach it as ConsumeSsoError.getType().
 */
class ConsumeSsoError {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPSSOLoginFailure").build()
    fun getType(): ObjectType = descriptor
  }
}
