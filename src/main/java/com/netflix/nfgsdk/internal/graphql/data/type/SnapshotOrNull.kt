package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SnapshotOrNull`; callers reach it as SnapshotOrNull.type.
 */
class SnapshotOrNull {
  companion object {
    val type: ObjectType = ObjectType.Builder("SnapshotOrNull").build()
  }
}
