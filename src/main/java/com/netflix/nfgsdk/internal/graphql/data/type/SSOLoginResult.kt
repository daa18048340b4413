package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SSOLoginResult`; callers reach it as SSOLoginResult.type.
 */
class SSOLoginResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("SSOLoginResult").build()
  }
}
