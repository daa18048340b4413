package com.netflix.nfgsdk.internal.graphql.`data`.model

/** The response model PlayerAdapters.2 reads and writes (no operation sends it). */
data class PlayerLookupError(val __typename: String, val playerId: String, val localizedDescription: LookupErrorDescription?)
