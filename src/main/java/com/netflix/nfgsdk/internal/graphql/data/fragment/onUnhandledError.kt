package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `VideoSummaryData` fragment data under the name the MovieOrShowEntity fragment uses. */
typealias onUnhandledError = VideoSummaryData
