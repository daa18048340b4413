package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `MillisScalar`; callers reach it as MillisScalar.type.
 */
class MillisScalar {
  companion object {
    val type: ObjectType = ObjectType.Builder("MillisScalar").build()
  }
}
