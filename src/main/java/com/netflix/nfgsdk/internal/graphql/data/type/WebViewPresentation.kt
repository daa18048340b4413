/*
 * Exposes one schema object type, declared with two interface types, through both a companion
 * property and a function that returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class WebViewPresentation {
  companion object {
    fun type(): ObjectType = type
    val type: ObjectType =
        ObjectType.Builder("PinotZeroItemsSection")
      .interfaces(listOf(com.netflix.nfgsdk.internal.graphql.data.type.Logger.type,
              com.netflix.nfgsdk.internal.graphql.data.type.TreatmentInterface.type)).build()
  }
}
