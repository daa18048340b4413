package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPHomeExperience under the name its callers use. */
typealias NgpHomeExperience = NGPHomeExperience
