package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPLinks_GenerateLinkInput under the name its operation uses. */
typealias GenerateLinkInput = ControlledInputStream
