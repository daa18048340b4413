package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum PlayerGateLocation under the name its callers use. */
typealias ParentalGateLocationType = PlayerGateLocation
