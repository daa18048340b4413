package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NamespaceType`; callers reach it as NamespaceType.type.
 */
class NamespaceType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NamespaceType").build()
  }
}
