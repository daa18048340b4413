/*
 * Builds a schema object type that implements two interface types. A nested singleton also returns
 * that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class WebViewGameplayEvent {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PinotStandardChannelEntityTreatment")
      .interfaces(listOf(com.netflix.nfgsdk.internal.graphql.data.type.ReportOnStartSession.type,
              com.netflix.nfgsdk.internal.graphql.data.type.SelectProfileCommand.type)).build()
  }
  /**
   * Called as WebViewGameplayEvent.diff.set(), this returns the companion's type.
   */
  object diff {
    fun set(): ObjectType = type
  }
}
