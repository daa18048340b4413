package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InvalidStatErrorType`; callers reach it as InvalidStatErrorType.type.
 */
class InvalidStatErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("InvalidStatErrorType").build()
  }
}
