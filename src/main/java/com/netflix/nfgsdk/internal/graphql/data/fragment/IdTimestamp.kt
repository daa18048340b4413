package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `snapshotLite` fragment data (id and creation time) under the name its adapter uses. */
typealias IdTimestamp = SnapshotLite
