/*
 * Declares the compiled selection set for a consent field: its key, a required flag, a pre-checked
 * flag and an optional label. The label is read through a nested selection that asks for
 * __typename and, when the concrete type is one of the listed LocalizedString implementations,
 * merges in LocalizedStringFragment's selections. Consumers read the public selections list; the
 * private list is used only as the label's children.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ConsentLabel
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object ConsentFieldFragment {
  /**
   * __typename is selected so the response carries the concrete type name that decides whether the
   * fragment applies; a label of type DlocString is in possibleTypes and gets
   * LocalizedStringFragment's fields, while a type outside the list gets only __typename.
   */
  private val localizedStringSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName",
              "PulseLocalString")
      ).selections(LocalizedStringFragment.selections).build()
  )

  /**
   * label is the only field here without notNull, so it may come back null while the other three
   * are declared non-null.
   */
  val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "consentKey", type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "required", type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "label", type = ConsentLabel.type
      ).selections(localizedStringSelections).build(),
      CompiledField.Builder(
          name = "isPreChecked", type = GraphQLBoolean.type.notNull()
      ).build()
  )
}
