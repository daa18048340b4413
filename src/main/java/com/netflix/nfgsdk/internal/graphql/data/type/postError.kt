package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `postError`; callers reach it as postError.type.
 */
class postError {
  companion object {
    val type: ObjectType = ObjectType.Builder("postError").build()
  }
}
