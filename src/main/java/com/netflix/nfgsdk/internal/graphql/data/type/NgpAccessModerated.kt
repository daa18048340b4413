package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPAccessDeniedError`; callers reach it as NgpAccessModerated.type.
 */
class NgpAccessModerated {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAccessDeniedError").build()
  }
}
