/*
 * Builds a schema object type once, when the companion initializes, and declares that it
 * implements a single interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ValidateInput {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PinotTrailersSectionTreatment")
      .interfaces(listOf(com.netflix.nfgsdk.internal.graphql.data.type.ResetState.type)).build()
  }
}
