package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of the Game artwork field; the game icon selections reach them as
 * GameArtworkArguments.params.
 */
class GameArtworkArguments {
  companion object {
    val params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()
  }
}
