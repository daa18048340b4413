package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum DeviceBatteryMetricsCollector1 under the name its callers use. */
typealias FeatureIcon = DeviceBatteryMetricsCollector1
