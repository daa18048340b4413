package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPSignupFlowState`; callers reach it as SignupFlowStatus.type.
 */
class SignupFlowStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSignupFlowState").build()
  }
}
