package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `BaseEntityTreatmentType`; callers reach it as BaseEntityTreatmentType.Accessor.type().
 */
class BaseEntityTreatmentType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("BaseEntityTreatmentType").build()
  }

  object Accessor {
    fun type(): InterfaceType = descriptor
  }
}
