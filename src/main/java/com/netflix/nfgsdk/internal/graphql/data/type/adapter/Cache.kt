package com.netflix.nfgsdk.internal.graphql.data.type.adapter

/** The friendship-status enum adapter under the name SystemMetricsLoggerDelegate uses. */
typealias Cache = VolleyErrorAdapter
