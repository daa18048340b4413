package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `GamingWebSocketAccessTokenResult`; callers reach it as GamingWebSocketAccessTokenResult.type.
 */
class GamingWebSocketAccessTokenResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("GamingWebSocketAccessTokenResult").build()
  }
}
