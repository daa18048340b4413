package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum LimitsExceededErrorType under the name its callers use. */
typealias NgpLimitsExceededReason = NGPLimitsExceededErrorType
