package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input SyntheticAllocationPayload under the name its operation uses. */
typealias SyntheticAllocationPayload = StatItem
