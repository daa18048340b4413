package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPAchievement_MarkAsReadInput under the name its operation uses. */
typealias AchievementMarkAsReadInput = MarkAsReadInput
