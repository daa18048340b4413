/*
 * Builds the Game object type and four argument definitions once, on first use of the companion,
 * so each caller reads the same instances.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Game`, with the argument definitions of its fields.
 */
class Game {
  companion object {
    val type: ObjectType = ObjectType.Builder("Game").build()
    val contextualSynopsisArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contextualSynopsis").build()
    val taglineMessageArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("taglineMessage").build()
    val artworksArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("artworks").build()
    /**
     * Unlike the three above, this property name has no Argument suffix; the argument it builds is
     * still named artworkParams.
     */
    val artworkParams: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("artworkParams").build()
  }
}
