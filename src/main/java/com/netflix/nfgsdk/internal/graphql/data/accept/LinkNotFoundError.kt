package com.netflix.nfgsdk.internal.graphql.`data`.accept

/** The response model GetLinkContextAdapters reads and writes (no operation sends it). */
data class LinkNotFoundError(val developerMessage: String?)
