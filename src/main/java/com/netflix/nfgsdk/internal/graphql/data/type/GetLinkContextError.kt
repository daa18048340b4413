package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLinks_LinkNotFoundError`; callers reach it as GetLinkContextError.type.
 */
class GetLinkContextError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_LinkNotFoundError").build()
  }
}
