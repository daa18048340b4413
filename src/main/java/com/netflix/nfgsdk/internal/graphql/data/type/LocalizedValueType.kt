package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of the fields of `LocalizedValueType`.
 */
class LocalizedValueType {
  companion object {
    val valueArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("value").build()
  }
}
