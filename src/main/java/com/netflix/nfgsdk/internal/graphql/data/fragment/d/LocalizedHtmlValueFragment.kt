/*
 * Selects a localized string's value with the format argument fixed to the literal HTML and the
 * locale taken from the operation's locale variable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedStringValue

object LocalizedHtmlValueFragment {
  /**
   * Only the locale varies per request; the format is a literal rather than a variable, so callers
   * cannot change it, and value is nullable.
   */
  val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "value", type = GraphQLString.type
      ).arguments(listOf(CompiledArgument.Builder(
          LocalizedStringValue.formatArgument).value("HTML").build(), CompiledArgument.Builder(
          LocalizedStringValue.localeArgument).value(CompiledVariable("locale")).build()
          )).build()
  )
}
