package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `FeatureEntitlements`; callers reach it as FeatureEntitlements.type.
 */
class FeatureEntitlements {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureEntitlements").build()
  }
}
