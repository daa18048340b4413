package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PinotPage`; callers reach it as PinotPage.type.
 */
class PinotPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPage").build()
  }
}
