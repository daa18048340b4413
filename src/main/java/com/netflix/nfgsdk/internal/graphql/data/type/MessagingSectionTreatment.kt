package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `MessagingSectionTreatment`; callers reach it as MessagingSectionTreatment.type.
 */
class MessagingSectionTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("MessagingSectionTreatment").build()
  }
}
