package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `recurringStateEntries` fragment data under the name its adapter uses. */
typealias Retry = retry
