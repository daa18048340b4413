package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ReleaseStatus`; callers reach it as ReleaseStatus.type.
 */
class ReleaseStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReleaseStatus").build()
  }
}
