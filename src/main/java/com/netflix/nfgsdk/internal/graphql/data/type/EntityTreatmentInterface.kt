package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `EntityTreatmentInterface`; callers reach it as EntityTreatmentInterface.type().
 */
class EntityTreatmentInterface {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("EntityTreatmentInterface").build()
    fun type(): InterfaceType = descriptor
  }
}
