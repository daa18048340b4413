package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPStat_StatValueSuccess`; callers reach it as CompositeType.type.
 */
class CompositeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_StatValueSuccess").build()
  }
}
