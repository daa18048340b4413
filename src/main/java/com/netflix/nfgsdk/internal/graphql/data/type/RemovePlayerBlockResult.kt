package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RemovePlayerBlockResult`; callers reach it as RemovePlayerBlockResult.type.
 */
class RemovePlayerBlockResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("RemovePlayerBlockResult").build()
  }
}
