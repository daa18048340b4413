package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `MessagingTreatment`; callers reach it as MessagingTreatment.type.
 */
class MessagingTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("MessagingTreatment").build()
  }
}
