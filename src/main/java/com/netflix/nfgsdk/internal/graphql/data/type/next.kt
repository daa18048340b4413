package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `next`; callers reach it as next.type.
 */
class next {
  companion object {
    val type: ObjectType = ObjectType.Builder("next").build()
  }
}
