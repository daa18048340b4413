package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SocialFeatureFlag`; callers reach it as SocialFeatureFlag.type.
 */
class SocialFeatureFlag {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialFeatureFlag").build()
  }
}
