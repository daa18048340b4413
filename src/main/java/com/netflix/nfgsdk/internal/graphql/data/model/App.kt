package com.netflix.nfgsdk.internal.graphql.`data`.model

import com.netflix.nfgsdk.internal.graphql.`data`.type.getRequestUrl as AppType

/** The response model PlayerAdapters.2 reads and writes (no operation sends it). */
data class App(val type: AppType?, val title: String?)
