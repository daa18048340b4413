package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `StatValueOutcome`; callers reach it as StatValueOutcome.type.
 */
class StatValueOutcome {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatValueOutcome").build()
  }
}
