package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPAccess`; callers reach it as NgpAccessGranted.type.
 */
class NgpAccessGranted {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAccess").build()
  }
}
