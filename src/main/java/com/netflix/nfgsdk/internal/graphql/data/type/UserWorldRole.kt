package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UserWorldRole`; callers reach it as UserWorldRole.type.
 */
class UserWorldRole {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserWorldRole").build()
  }
}
