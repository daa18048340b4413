package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum PostLoginNavigation under the name its callers use. */
typealias NgpPostLoginNavigation = PostLoginNavigation
