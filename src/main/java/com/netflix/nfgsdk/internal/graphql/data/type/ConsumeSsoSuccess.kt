package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPSSOLoginSuccess`; callers reach it as ConsumeSsoSuccess.getType().
 */
class ConsumeSsoSuccess {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPSSOLoginSuccess").build()
    fun getType(): ObjectType = descriptor
  }
}
