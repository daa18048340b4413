package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum isCancelled under the name its callers use. */
typealias GameModeType = isCancelled
