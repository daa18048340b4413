package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NgpAccessGranted`; callers reach it as NgpAccessGranted.type.
 */
class NgpAccessGranted {
  companion object {
    val type: ObjectType = ObjectType.Builder("NgpAccessGranted").build()
  }
}
