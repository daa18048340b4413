package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `StatusType`; callers reach it as StatusType.Companion.type.
 */
class StatusType {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatusType").build()
  }
}
