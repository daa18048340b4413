package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PinotSectionEdge`; callers reach it as PinotSectionEdge.type.
 */
class PinotSectionEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotSectionEdge").build()
  }
}
