package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `VersionNotFoundError`; callers reach it as VersionNotFoundError.type.
 */
class VersionNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("VersionNotFoundError").build()
  }
}
