package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum ProfileIconSize under the name its callers use. */
typealias AchievementActionType = ProfileIconSize
