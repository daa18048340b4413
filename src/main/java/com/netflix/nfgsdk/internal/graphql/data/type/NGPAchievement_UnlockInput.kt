package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPAchievement_UnlockInput under the name its operation uses. */
typealias NGPAchievement_UnlockInput = AchievementUnlockInput
