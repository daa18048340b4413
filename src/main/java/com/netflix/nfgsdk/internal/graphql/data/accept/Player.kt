package com.netflix.nfgsdk.internal.graphql.`data`.accept

import com.netflix.nfgsdk.internal.graphql.`data`.fragment.PlayerFields

/** The response model GetLinkContextAdapters reads and writes (no operation sends it). */
data class Player(val __typename: String, val playerFragment: PlayerFields)
