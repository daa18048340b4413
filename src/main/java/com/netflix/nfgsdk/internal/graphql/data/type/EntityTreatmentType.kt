package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `EntityTreatmentType`; callers reach it as EntityTreatmentType.Accessor.type().
 */
class EntityTreatmentType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("EntityTreatmentType").build()
  }

  object Accessor {
    fun type(): InterfaceType = descriptor
  }
}
