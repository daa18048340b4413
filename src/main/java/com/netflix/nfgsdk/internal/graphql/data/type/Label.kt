package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Label`; callers reach it as Label.type.
 */
class Label {
  companion object {
    val type: ObjectType = ObjectType.Builder("Label").build()
  }
}
