package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input GrowthPlayerSupportUrlInput under the name its operation uses. */
typealias GrowthPlayerSupportUrlInput = NetworkError
