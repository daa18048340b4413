package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SetExternalIdError`; callers reach it as SetExternalIdError.type.
 */
class SetExternalIdError {
  companion object {
    val type: ObjectType = ObjectType.Builder("SetExternalIdError").build()
  }
}
