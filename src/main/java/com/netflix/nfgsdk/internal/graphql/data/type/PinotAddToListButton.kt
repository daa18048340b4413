/*
 * Exposes the descriptor for the PinotAddToListButton object type, which is declared without
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAddToListButton {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotAddToListButton").build()
  }
}
