package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AttributesSet`; callers reach it as AttributesSet.type.
 */
class AttributesSet {
  companion object {
    val type: ObjectType = ObjectType.Builder("AttributesSet").build()
  }
}
