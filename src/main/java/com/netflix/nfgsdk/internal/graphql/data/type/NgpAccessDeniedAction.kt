package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPAccessDeniedErrorAction under the name its callers use. */
typealias NgpAccessDeniedAction = NGPAccessDeniedErrorAction
