package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SyntheticTestAllocationType`; callers reach it as SyntheticTestAllocationType.type.
 */
class SyntheticTestAllocationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SyntheticTestAllocationType").build()
  }
}
