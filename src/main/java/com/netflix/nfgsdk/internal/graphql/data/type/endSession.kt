package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `endSession`; callers reach it as endSession.type.
 */
class endSession {
  companion object {
    val type: ObjectType = ObjectType.Builder("endSession").build()
  }
}
