package com.netflix.nfgsdk.internal.graphql.`data`.accept

/** The response model GetLinkContextAdapters reads and writes (no operation sends it). */
data class LinkContext(val __typename: String, val link: GetLinkContextSuccess?, val notFoundError: LinkNotFoundError?, val error: LinkError?)
