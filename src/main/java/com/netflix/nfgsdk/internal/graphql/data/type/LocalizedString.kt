package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `LocalizedString`, with the argument definitions of its fields.
 */
class LocalizedString {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("LocalizedString").build()
    val localeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale").build()
  }
}
