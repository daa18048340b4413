package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPCreateGamingWebSocketAccessTokenReason under the name its callers use. */
typealias NgpCreateGamingWebSocketAccessTokenFailureReason = NGPCreateGamingWebSocketAccessTokenReason
