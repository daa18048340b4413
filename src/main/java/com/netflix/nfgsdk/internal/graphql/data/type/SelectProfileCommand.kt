package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class SelectProfileCommand {
  companion object TypeAccessor {
    /**
     * An interface type with no supertypes; several object types below list it.
     */
    private val type = InterfaceType.Builder("PinotUnifiedEntityContainer").build()

    fun type(): InterfaceType = type
  }
}
