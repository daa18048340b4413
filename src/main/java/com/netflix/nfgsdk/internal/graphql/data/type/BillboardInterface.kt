package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `BillboardInterface`; callers reach it as BillboardInterface.type().
 */
class BillboardInterface {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("BillboardInterface").build()
    fun type(): InterfaceType = descriptor
  }
}
