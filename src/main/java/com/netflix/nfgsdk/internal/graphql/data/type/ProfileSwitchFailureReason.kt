package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPProfileSwitchFailureReason under the name its callers use. */
typealias ProfileSwitchFailureReason = getResizedDimension
