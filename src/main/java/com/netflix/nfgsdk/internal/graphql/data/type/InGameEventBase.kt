package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InGameEventBase`; callers reach it as InGameEventBase.type.
 */
class InGameEventBase {
  companion object {
    val type: ObjectType = ObjectType.Builder("InGameEventBase").build()
  }
}
