package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `MoreEntriesResultType`; callers reach it as MoreEntriesResultType.type.
 */
class MoreEntriesResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("MoreEntriesResultType").build()
  }
}
