package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `CurrentPlatformGameType`; callers reach it as CurrentPlatformGameType.type.
 */
class CurrentPlatformGameType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurrentPlatformGameType").build()
  }
}
