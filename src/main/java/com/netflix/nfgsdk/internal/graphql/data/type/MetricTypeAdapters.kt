package com.netflix.nfgsdk.internal.graphql.data.type

/** The PinotOrientation enum adapter under the name BatteryLevelAdapters uses. */
typealias MetricTypeAdapters = com.netflix.nfgsdk.internal.graphql.data.type.e.FetchPlayerAutoGenHandlesEndAdapter
