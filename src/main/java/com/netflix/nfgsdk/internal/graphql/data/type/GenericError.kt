package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLinks_LinkError`; callers reach it as GenericError.type.
 */
class GenericError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_LinkError").build()
  }
}
