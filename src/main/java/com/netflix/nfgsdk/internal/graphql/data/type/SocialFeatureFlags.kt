package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SocialFeatureFlags`; callers reach it as SocialFeatureFlags.type.
 */
class SocialFeatureFlags {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialFeatureFlags").build()
  }
}
