package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RenewSSOTokenResult`; callers reach it as RenewSSOTokenResult.type().
 */
class RenewSSOTokenResult {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("RenewSSOTokenResult").build()
    fun type(): ObjectType = descriptor
  }
}
