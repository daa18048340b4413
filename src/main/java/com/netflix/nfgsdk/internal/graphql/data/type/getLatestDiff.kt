package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getLatestDiff`; callers reach it as getLatestDiff.type.
 */
class getLatestDiff {
  companion object {
    val type: ObjectType = ObjectType.Builder("getLatestDiff").build()
  }
}
