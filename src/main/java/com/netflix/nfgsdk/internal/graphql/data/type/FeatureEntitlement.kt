package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `FeatureEntitlement`; callers reach it as FeatureEntitlement.type.
 */
class FeatureEntitlement {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureEntitlement").build()
  }
}
