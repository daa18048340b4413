package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `L10nStringFactory`; callers reach it as L10nStringFactory.type.
 */
class L10nStringFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("L10nStringFactory").build()
  }
}
