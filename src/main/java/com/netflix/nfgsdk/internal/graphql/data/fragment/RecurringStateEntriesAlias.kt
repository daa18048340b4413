package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `recurringStateEntries` fragment data under the name the leaderboard info query uses. */
typealias RecurringStateEntries = retry
