package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPCreateGamingWebSocketAccessTokenSuccess`; callers reach it as NGPCreateGamingWebSocketAccessTokenSuccess.type.
 */
class NGPCreateGamingWebSocketAccessTokenSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPCreateGamingWebSocketAccessTokenSuccess").build()
  }
}
