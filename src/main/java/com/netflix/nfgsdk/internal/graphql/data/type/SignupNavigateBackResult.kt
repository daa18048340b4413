package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SignupNavigateBackResult`; callers reach it as SignupNavigateBackResult.type.
 */
class SignupNavigateBackResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignupNavigateBackResult").build()
  }
}
