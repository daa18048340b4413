package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotUIEntity` fragment data under the name the entity connection's and single-item section's nodes uses. */
typealias CacheEntry = PinotUIEntity
