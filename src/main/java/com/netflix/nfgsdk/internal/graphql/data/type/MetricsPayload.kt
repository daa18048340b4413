package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input written by `CpuFrequencyMetricsCollector`; its fields are the ones that adapter writes.
 */
data class MetricsPayload(
  val token: Optional<String?> = Optional.Absent,
  val durationMs: Optional<Int?> = Optional.Absent,
  /** The field whose name the adapter keeps as a hidden string. */
  val maskedField: Optional<String?> = Optional.Absent,
)
