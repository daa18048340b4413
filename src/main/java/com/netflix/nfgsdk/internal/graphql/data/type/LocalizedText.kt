package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LocalizedText`; callers reach it as LocalizedText.type, LocalizedText.valueLocale.
 */
class LocalizedText {
  companion object {
    val type: ObjectType = ObjectType.Builder("LocalizedText").build()
    val valueLocale: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale").build()
  }
}
