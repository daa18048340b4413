package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LocalizedFormattedString`.
 */
class LocalizedFormattedString {
  companion object {
    val type: ObjectType = ObjectType.Builder("LocalizedFormattedString").build()
  }
}
