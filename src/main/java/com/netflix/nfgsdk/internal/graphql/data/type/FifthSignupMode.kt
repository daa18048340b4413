package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `FifthSignupMode`; callers reach it as FifthSignupMode.type.
 */
class FifthSignupMode {
  companion object {
    val type: ObjectType = ObjectType.Builder("FifthSignupMode").build()
  }
}
