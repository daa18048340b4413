package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/** The input CompositeMetricsCollector writes: its child sections' capabilities, sent only when Present. */
data class MetricsInput(val capabilitiesByChildSection: Optional<PlatformLocalLogger?> = Optional.Absent)
