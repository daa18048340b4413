package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AttributesSetWithMetaData`; callers reach it as AttributesSetWithMetaData.type.
 */
class AttributesSetWithMetaData {
  companion object {
    val type: ObjectType = ObjectType.Builder("AttributesSetWithMetaData").build()
  }
}
