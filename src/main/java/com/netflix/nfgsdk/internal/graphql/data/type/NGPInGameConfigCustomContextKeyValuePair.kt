package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPInGameConfigCustomContextKeyValuePair under the name its operation uses. */
typealias NGPInGameConfigCustomContextKeyValuePair = Authenticator
