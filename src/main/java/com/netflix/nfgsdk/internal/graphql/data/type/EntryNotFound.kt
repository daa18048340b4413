package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `EntryNotFound`; callers reach it as EntryNotFound.type.
 */
class EntryNotFound {
  companion object {
    val type: ObjectType = ObjectType.Builder("EntryNotFound").build()
  }
}
