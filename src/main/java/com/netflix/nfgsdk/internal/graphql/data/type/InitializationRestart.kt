package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InitializationRestart`; callers reach it as InitializationRestart.type.
 */
class InitializationRestart {
  companion object {
    val type: ObjectType = ObjectType.Builder("InitializationRestart").build()
  }
}
