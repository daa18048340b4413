package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `putMetric`; callers reach it as putMetric.type.
 */
class putMetric {
  companion object {
    val type: ObjectType = ObjectType.Builder("putMetric").build()
  }
}
