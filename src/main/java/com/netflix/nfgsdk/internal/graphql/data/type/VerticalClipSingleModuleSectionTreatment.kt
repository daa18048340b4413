/*
 * Provides a schema object type registered with a single interface, built once when the companion
 * object is first initialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class VerticalClipSingleModuleSectionTreatment {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("AB74427_PinotVerticalClipSingleModuleSectionTreatment")
      .interfaces(listOf(com.netflix.nfgsdk.internal.graphql.data.type.ResetState.type)).build()
  }
}
