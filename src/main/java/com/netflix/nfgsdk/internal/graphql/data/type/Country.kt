package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Country`; callers reach it as Country.type.
 */
class Country {
  companion object {
    val type: ObjectType = ObjectType.Builder("Country").build()
  }
}
