package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlanFeature`; callers reach it as PlanFeature.type.
 */
class PlanFeature {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlanFeature").build()
  }
}
