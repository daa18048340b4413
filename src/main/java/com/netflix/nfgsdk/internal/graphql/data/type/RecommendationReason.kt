package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPFriendship_RecommendationReason under the name its callers use. */
typealias RecommendationReason = NGPFriendship_RecommendationReason
