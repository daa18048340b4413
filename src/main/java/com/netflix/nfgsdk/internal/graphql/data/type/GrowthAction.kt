package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum GrowthAction under the name GrowthContextInput use. */
typealias GrowthAction = onStarted
