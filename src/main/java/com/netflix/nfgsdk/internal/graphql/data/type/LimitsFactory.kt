package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LimitsFactory`; callers reach it as LimitsFactory.type.
 */
class LimitsFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("LimitsFactory").build()
  }
}
