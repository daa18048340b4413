package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ConfigScalar`; callers reach it as ConfigScalar.type.
 */
class ConfigScalar {
  companion object {
    val type: ObjectType = ObjectType.Builder("ConfigScalar").build()
  }
}
