package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LoginResult`; callers reach it as LoginResult.type.
 */
class LoginResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("LoginResult").build()
  }
}
