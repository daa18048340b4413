package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `TotalDuration`; callers reach it as TotalDuration.type.
 */
class TotalDuration {
  companion object {
    val type: ObjectType = ObjectType.Builder("TotalDuration").build()
  }
}
