package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UPIHandleModerationError`; callers reach it as ModerationErrorType.type.
 */
class ModerationErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleModerationError").build()
  }
}
