package com.netflix.nfgsdk.internal.graphql.`data`.model

/** The response model CurrentPlatformGameAdapters reads and writes (no operation sends it). */
data class Game(val gameId: Int, val title: String?, val artwork: UrlKey?, val hasBeenPlayed: Boolean)
