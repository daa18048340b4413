package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPSocialExperience under the name its callers use. */
typealias NgpSocialExperience = isCancelled
