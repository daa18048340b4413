package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AuthorizationTokenFactory`; callers reach it as AuthorizationTokenFactory.type.
 */
class AuthorizationTokenFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("AuthorizationTokenFactory").build()
  }
}
