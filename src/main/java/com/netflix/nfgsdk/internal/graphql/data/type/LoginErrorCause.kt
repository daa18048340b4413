package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum LoginFailureCause under the name its callers use. */
typealias LoginErrorCause = LoginFailureCause
