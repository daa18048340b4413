package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UserGameProfileStatus`; callers reach it as UserGameProfileStatus.type.
 */
class UserGameProfileStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserGameProfileStatus").build()
  }
}
