package com.netflix.nfgsdk.internal.graphql.`data`.invoke

/** The response model NgpProfileSwitchResponseAdapter reads and writes (no operation sends it). */
data class NgpProfile(val id: String)
