package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LocalizedStringType`; callers reach it as LocalizedStringType.type.
 */
class LocalizedStringType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LocalizedStringType").build()
  }
}
