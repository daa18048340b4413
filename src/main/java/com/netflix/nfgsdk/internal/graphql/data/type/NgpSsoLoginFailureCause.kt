package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum SsoLoginFailureCause under the name its callers use. */
typealias NgpSsoLoginFailureCause = SsoLoginFailureCause
