package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Developer`; callers reach it as Developer.type.
 */
class Developer {
  companion object {
    val type: ObjectType = ObjectType.Builder("Developer").build()
  }
}
