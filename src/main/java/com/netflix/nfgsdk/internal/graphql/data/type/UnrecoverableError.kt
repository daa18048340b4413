/*
 * Exposes one schema object type through a property and a matching function. The type is built
 * once, when the companion initializes, and is declared to implement two interface types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UnrecoverableError {
  companion object {
    fun type(): ObjectType = type
    val type: ObjectType =
        ObjectType.Builder("PinotSingleItemSection")
      .interfaces(listOf(com.netflix.nfgsdk.internal.graphql.data.type.Logger.type,
              com.netflix.nfgsdk.internal.graphql.data.type.TreatmentInterface.type)).build()
  }
}
