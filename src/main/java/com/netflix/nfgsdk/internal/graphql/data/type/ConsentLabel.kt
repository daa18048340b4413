package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ConsentLabel`; callers reach it as ConsentLabel.type.
 */
class ConsentLabel {
  companion object {
    val type: ObjectType = ObjectType.Builder("ConsentLabel").build()
  }
}
