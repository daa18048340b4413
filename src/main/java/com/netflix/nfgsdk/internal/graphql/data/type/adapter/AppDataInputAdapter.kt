package com.netflix.nfgsdk.internal.graphql.data.type.adapter

/** The adapter of the SyntheticAllocationPayload input (appData) under the name its variables writer uses. */
typealias AppDataInputAdapter = StatItemAdapter
