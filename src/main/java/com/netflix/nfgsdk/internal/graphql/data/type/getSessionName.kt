package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getSessionName`; callers reach it as getSessionName.type.
 */
class getSessionName {
  companion object {
    val type: ObjectType = ObjectType.Builder("getSessionName").build()
  }
}
