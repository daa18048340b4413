package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `DetailsPageType`; callers reach it as DetailsPageType.type.
 */
class DetailsPageType {
  companion object {
    val type: ObjectType = ObjectType.Builder("DetailsPageType").build()
  }
}
