package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Link`; callers reach it as Link.type.
 */
class Link {
  companion object {
    val type: ObjectType = ObjectType.Builder("Link").build()
  }
}
