package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `HandleType`; callers reach it as HandleType.Companion.type.
 */
class HandleType {
  companion object {
    val type: ObjectType = ObjectType.Builder("HandleType").build()
  }
}
