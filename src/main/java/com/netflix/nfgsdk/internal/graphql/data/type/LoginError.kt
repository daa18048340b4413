package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LoginFailure`; callers reach it as LoginError.type.
 */
class LoginError {
  companion object {
    val type: ObjectType = ObjectType.Builder("LoginFailure").build()
  }
}
