package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `FormattedText`; callers reach it as FormattedText.type, FormattedText.valueFormat, FormattedText.valueLocale.
 */
class FormattedText {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedText").build()
    val valueFormat: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()
    val valueLocale: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale").build()
  }
}
