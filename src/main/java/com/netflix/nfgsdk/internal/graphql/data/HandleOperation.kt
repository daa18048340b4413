package com.netflix.nfgsdk.internal.graphql.`data`

/** The variables HandleSerializer writes: those of UpiHandleAvailabilityQuery. */
typealias HandleOperation = UpiHandleAvailabilityQuery
