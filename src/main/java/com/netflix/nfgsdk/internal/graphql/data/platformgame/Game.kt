package com.netflix.nfgsdk.internal.graphql.`data`.platformgame

/** The response model PlatformGameAdapters reads and writes (no operation sends it). */
data class Game(val gameId: Int, val unifiedEntityId: String, val heroImageAsset: HeroImageAsset?)
