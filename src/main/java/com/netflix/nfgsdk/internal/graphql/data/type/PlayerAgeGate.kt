package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerAgeGate`; callers reach it as PlayerAgeGate.type.
 */
class PlayerAgeGate {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerAgeGate").build()
  }
}
