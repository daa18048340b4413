/*
 * Holds the Apollo descriptor for the NGPPlayerNotFoundError object type and registers it as
 * implementing the player error interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerNotFoundErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerNotFoundError").interfaces(listOf(PlayerErrorInterfaceType.type)).build()
  }
}
