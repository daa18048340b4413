package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `entityToBytes`; callers reach it as entityToBytes.type.
 */
class entityToBytes {
  companion object {
    val type: ObjectType = ObjectType.Builder("entityToBytes").build()
  }
}
