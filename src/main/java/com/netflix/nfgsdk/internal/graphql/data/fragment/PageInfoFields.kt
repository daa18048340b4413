package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `pageInfo` fragment data under the name the `leaderboardEntries` fragment uses. */
typealias PageInfoFields = PageInfo
