package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotEntityConnection` fragment data under the name the entities fragment uses. */
typealias EntityConnection = PinotEntityConnection
