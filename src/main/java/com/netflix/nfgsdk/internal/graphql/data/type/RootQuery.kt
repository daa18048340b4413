package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RootQuery`; callers reach it as RootQuery.ngpInGameConfigParams, RootQuery.unifiedEntitiesIds.
 */
class RootQuery {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("RootQuery").build()
    val ngpInGameConfigParams: com.apollographql.apollo.api.CompiledArgumentDefinition =
      com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("params").build()
    val unifiedEntitiesIds: com.apollographql.apollo.api.CompiledArgumentDefinition =
      com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ids").build()
  }
}
