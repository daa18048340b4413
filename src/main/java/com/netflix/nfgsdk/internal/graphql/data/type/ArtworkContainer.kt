package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `ArtworkContainer`; callers reach it as ArtworkContainer.type.
 */
class ArtworkContainer {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ArtworkContainer").build()
  }
}
