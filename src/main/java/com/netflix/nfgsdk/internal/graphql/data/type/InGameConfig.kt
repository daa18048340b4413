package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InGameConfig`; callers reach it as InGameConfig.type.
 */
class InGameConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("InGameConfig").build()
  }
}
