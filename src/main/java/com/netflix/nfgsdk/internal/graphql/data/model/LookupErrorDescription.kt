package com.netflix.nfgsdk.internal.graphql.`data`.model

/** The response model PlayerAdapters.2 reads and writes (no operation sends it). */
data class LookupErrorDescription(val `value`: String?)
