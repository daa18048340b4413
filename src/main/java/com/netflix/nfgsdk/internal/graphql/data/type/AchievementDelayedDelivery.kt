package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AchievementDelayedDelivery`; callers reach it as AchievementDelayedDelivery.type.
 */
class AchievementDelayedDelivery {
  companion object {
    val type: ObjectType = ObjectType.Builder("AchievementDelayedDelivery").build()
  }
}
