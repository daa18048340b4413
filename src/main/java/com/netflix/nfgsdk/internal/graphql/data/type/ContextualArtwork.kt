package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ContextualArtwork`; callers reach it as ContextualArtwork.Companion.getArtworkParams(), ContextualArtwork.Companion.getType(), ContextualArtwork.artworkParams, ContextualArtwork.type.
 */
class ContextualArtwork {
  companion object {
    @get:JvmName("descriptor") val type: ObjectType = ObjectType.Builder("ContextualArtwork").build()
    @get:JvmName("artworkParamsDefinition")
    val artworkParams: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("artworkParams").build()
    fun getArtworkParams(): CompiledArgumentDefinition = artworkParams
    fun getType(): ObjectType = type
  }
}
