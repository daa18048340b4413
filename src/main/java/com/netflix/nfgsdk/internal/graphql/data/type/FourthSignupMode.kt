package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `FourthSignupMode`; callers reach it as FourthSignupMode.type.
 */
class FourthSignupMode {
  companion object {
    val type: ObjectType = ObjectType.Builder("FourthSignupMode").build()
  }
}
