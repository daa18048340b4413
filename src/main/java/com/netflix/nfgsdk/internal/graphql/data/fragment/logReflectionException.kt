package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotEntityConnection` fragment data under the name the list section uses. */
typealias logReflectionException = PinotEntityConnection
