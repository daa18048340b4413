package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `NgpError`; callers reach it as NgpError.interfaceType().
 */
class NgpError {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("NgpError").build()
    fun interfaceType(): InterfaceType = descriptor
  }
}
