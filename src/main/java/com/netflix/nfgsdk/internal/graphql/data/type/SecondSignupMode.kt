package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SecondSignupMode`; callers reach it as SecondSignupMode.type.
 */
class SecondSignupMode {
  companion object {
    val type: ObjectType = ObjectType.Builder("SecondSignupMode").build()
  }
}
