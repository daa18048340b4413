package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SocialExperience`; callers reach it as SocialExperience.type.
 */
class SocialExperience {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialExperience").build()
  }
}
