/*
 * Defines a schema object type, created once with the companion, that lists one interface type as
 * implemented.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ValidateInputRejected {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PinotTallPanelSectionTreatment")
      .interfaces(listOf(com.netflix.nfgsdk.internal.graphql.data.type.ResetState.type)).build()
  }
}
