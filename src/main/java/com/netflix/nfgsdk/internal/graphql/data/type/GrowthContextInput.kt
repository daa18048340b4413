package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input GrowthContextInput under the name its operation uses. */
typealias GrowthContextInput = NetworkDispatcherNetworkDispatcherListener
