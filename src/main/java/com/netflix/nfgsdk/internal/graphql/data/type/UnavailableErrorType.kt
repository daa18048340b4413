package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UPIHandleUnavailableError`; callers reach it as UnavailableErrorType.type.
 */
class UnavailableErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleUnavailableError").build()
  }
}
