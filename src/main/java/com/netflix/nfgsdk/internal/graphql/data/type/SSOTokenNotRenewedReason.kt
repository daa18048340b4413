package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SSOTokenNotRenewedReason`; callers reach it as SSOTokenNotRenewedReason.type().
 */
class SSOTokenNotRenewedReason {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("SSOTokenNotRenewedReason").build()
    fun type(): ObjectType = descriptor
  }
}
