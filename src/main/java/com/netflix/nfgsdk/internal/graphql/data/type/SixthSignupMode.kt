package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SixthSignupMode`; callers reach it as SixthSignupMode.type.
 */
class SixthSignupMode {
  companion object {
    val type: ObjectType = ObjectType.Builder("SixthSignupMode").build()
  }
}
