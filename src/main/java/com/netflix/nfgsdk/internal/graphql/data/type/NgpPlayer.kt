package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NgpPlayer`; callers reach it as NgpPlayer.type.
 */
class NgpPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("NgpPlayer").build()
  }
}
