package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of the fields of `OperationRootType`.
 */
class OperationRootType {
  companion object {
    val prefetchArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("prefetch").build()
  }
}
