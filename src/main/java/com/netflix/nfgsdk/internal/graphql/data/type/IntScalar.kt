package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `IntScalar`; callers reach it as IntScalar.type.
 */
class IntScalar {
  companion object {
    val type: ObjectType = ObjectType.Builder("IntScalar").build()
  }
}
