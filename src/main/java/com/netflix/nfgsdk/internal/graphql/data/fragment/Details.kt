package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The achievementDefinition fragment under the name its adapter (DetailsAdapters.DetailsAdapter) uses. */
typealias Details = AchievementDefinition
