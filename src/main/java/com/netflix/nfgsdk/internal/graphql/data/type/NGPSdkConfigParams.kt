package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPSdkConfigParams under the name its operation uses. */
typealias NGPSdkConfigParams = ProgressiveRequest
