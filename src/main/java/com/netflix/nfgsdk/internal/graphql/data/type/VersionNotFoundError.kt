package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboard_VersionNotFoundError`; callers reach it as VersionNotFoundError.type.
 */
class VersionNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_VersionNotFoundError").build()
  }
}
