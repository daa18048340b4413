package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `statOutcome` fragment data under the name the stats batch mutation uses. */
typealias StatOutcome = INetworkDispatcher
