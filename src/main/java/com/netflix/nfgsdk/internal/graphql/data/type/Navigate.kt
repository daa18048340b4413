/*
 * Exposes the schema ObjectType for PinotTextButtonWithChevronSectionTreatment, declared as
 * implementing the single interface held in resetState.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Navigate {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotTextButtonWithChevronSectionTreatment").interfaces(listOf(resetState.type)).build()
  }
}
