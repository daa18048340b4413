package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LocalizedDescription`; callers reach it as LocalizedDescription.type.
 */
class LocalizedDescription {
  companion object {
    val type: ObjectType = ObjectType.Builder("LocalizedDescription").build()
  }
}
