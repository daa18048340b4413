package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `HomeExperience`; callers reach it as HomeExperience.type.
 */
class HomeExperience {
  companion object {
    val type: ObjectType = ObjectType.Builder("HomeExperience").build()
  }
}
