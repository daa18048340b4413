package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPPlayerPrivacy_RemovePlayerBlockInput under the name its operation uses. */
typealias RemovePlayerBlockInput = onPrepareRequest
