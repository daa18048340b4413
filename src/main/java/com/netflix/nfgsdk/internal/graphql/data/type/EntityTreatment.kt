package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `EntityTreatment`; callers reach it as EntityTreatment.type.
 */
class EntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("EntityTreatment").build()
  }
}
