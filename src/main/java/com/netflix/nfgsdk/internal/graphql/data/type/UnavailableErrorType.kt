package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UnavailableErrorType`; callers reach it as UnavailableErrorType.type.
 */
class UnavailableErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("UnavailableErrorType").build()
  }
}
