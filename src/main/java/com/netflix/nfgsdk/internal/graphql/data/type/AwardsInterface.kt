package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `AwardsInterface`; callers reach it as AwardsInterface.type().
 */
class AwardsInterface {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("AwardsInterface").build()
    fun type(): InterfaceType = descriptor
  }
}
