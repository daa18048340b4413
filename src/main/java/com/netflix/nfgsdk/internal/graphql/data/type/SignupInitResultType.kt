package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SignupInitResultType`; callers reach it as SignupInitResultType.type.
 */
class SignupInitResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignupInitResultType").build()
  }
}
