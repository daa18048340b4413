package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input written by `AchievementInputAdapter`; its fields are the ones that adapter writes.
 */
data class AchievementInput(
  val achievementName: String,
  val idempotentKey: String,
)
