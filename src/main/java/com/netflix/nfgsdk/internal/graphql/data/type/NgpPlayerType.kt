package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NgpPlayerType`; callers reach it as NgpPlayerType.Companion.type.
 */
class NgpPlayerType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NgpPlayerType").build()
  }
}
