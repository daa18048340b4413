package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getSnapshot`; callers reach it as getSnapshot.type.
 */
class getSnapshot {
  companion object {
    val type: ObjectType = ObjectType.Builder("getSnapshot").build()
  }
}
