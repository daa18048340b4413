package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlanFeatureIcon`.
 */
class PlanFeatureIcon(val rawValue: String) {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlanFeatureIcon").build()
  }
}
