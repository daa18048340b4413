package com.netflix.nfgsdk.internal.graphql.`data`.model

/** The response model CurrentPlatformGameAdapters reads and writes (no operation sends it). */
data class UrlKey(val url: String?, val key: String?)
