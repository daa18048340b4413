package com.netflix.nfgsdk.internal.graphql.`data`

/** The variables AggregatedStatNameAdapter writes: those of AggregatedStatValueQuery. */
typealias AggregatedStatOperation = AggregatedStatValueQuery
