package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPPlayerInput under the name its operation uses. */
typealias NGPPlayerInput = readStringStringMap
