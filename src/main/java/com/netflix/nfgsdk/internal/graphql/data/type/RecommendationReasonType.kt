package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RecommendationReasonType`; callers reach it as RecommendationReasonType.type.
 */
class RecommendationReasonType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RecommendationReasonType").build()
  }
}
