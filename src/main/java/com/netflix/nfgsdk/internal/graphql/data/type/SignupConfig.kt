package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SignupConfig`; callers reach it as SignupConfig.type.
 */
class SignupConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignupConfig").build()
  }
}
