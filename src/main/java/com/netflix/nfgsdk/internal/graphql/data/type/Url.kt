package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Url`; callers reach it as Url.type.
 */
class Url {
  companion object {
    val type: ObjectType = ObjectType.Builder("Url").build()
  }
}
