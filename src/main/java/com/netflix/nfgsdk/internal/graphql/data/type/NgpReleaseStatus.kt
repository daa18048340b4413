package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum GameReleaseStatus under the name its callers use. */
typealias NgpReleaseStatus = GameReleaseStatus
