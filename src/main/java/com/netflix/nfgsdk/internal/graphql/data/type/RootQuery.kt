package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RootQuery`; callers reach it as RootQuery.ngpInGameConfigParams, RootQuery.unifiedEntitiesIds.
 */
class RootQuery {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("RootQuery").build()
    val ngpInGameConfigParams: ObjectType get() = descriptor
    val unifiedEntitiesIds: ObjectType get() = descriptor
  }
}
