package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PageInfo`; callers reach it as PageInfo.type.
 */
class PageInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("PageInfo").build()
  }
}
