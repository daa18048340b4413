package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `diff`; callers reach it as diff.type.
 */
class diff {
  companion object {
    val type: ObjectType = ObjectType.Builder("diff").build()
  }
}
