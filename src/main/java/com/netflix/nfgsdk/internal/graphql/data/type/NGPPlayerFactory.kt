package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayerFactory`; callers reach it as NGPPlayerFactory.type.
 */
class NGPPlayerFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerFactory").build()
  }
}
