package com.netflix.nfgsdk.internal.graphql.`data`.model

/** The response model PlayerAdapters.2 reads and writes (no operation sends it). */
data class NgpPlayerDetails(val id: String, val presence: Presence?)
