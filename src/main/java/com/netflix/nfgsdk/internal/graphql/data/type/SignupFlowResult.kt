package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SignupFlowResult`; callers reach it as SignupFlowResult.type.
 */
class SignupFlowResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignupFlowResult").build()
  }
}
