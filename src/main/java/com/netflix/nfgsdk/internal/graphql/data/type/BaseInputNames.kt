package com.netflix.nfgsdk.internal.graphql.data.type

/** Pinot capability base inputs under the names their containing inputs' adapters cast to. */
typealias BaseStatus = PinotCapabilitiesButtonBaseInput
typealias BaseMetric = UserInput
