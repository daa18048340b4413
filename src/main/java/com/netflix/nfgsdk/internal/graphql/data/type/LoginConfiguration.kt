package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LoginConfiguration`; callers reach it as LoginConfiguration.type.
 */
class LoginConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("LoginConfiguration").build()
  }
}
