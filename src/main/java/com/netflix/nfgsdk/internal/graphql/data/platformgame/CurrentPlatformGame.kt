package com.netflix.nfgsdk.internal.graphql.`data`.platformgame

/** The response model PlatformGameAdapters reads and writes (no operation sends it). */
data class CurrentPlatformGame(val game: Game?)
