package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `FirstSignupMode`; callers reach it as FirstSignupMode.type.
 */
class FirstSignupMode {
  companion object {
    val type: ObjectType = ObjectType.Builder("FirstSignupMode").build()
  }
}
