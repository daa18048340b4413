package com.netflix.nfgsdk.internal.graphql.`data`

/** The variables SlotEntryWriter writes: those of CpuMetricsCollectorInitializer. */
typealias SlotSnapshotOperation = CpuMetricsCollectorInitializer
