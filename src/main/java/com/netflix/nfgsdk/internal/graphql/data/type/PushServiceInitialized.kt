/*
 * Describes a GraphQL object type implementing the Logger interface, alongside compiled argument
 * definitions for the field arguments named artworkParams and params.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PushServiceInitialized {
  companion object {
    val artworkParamsArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("artworkParams").build()
    val type: ObjectType = ObjectType.Builder(name = "PinotContextualArtwork")
      .interfaces(listOf(
              Logger.type
      ))
      .build()

    /**
     * Built with only a name, so no other argument metadata is attached.
     */
    val params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "params")
      .build()
  }
}
