package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPPlayer_ClaimGuestInput under the name its operation uses. */
typealias ClaimGuestInput = onGetImageSuccess
