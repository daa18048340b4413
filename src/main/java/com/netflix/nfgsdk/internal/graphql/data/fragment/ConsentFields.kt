/*
 * Holds one parsed consent entry: its key, its required and pre-checked flags, and an optional
 * label that wraps localized value fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class ConsentFields(
  val consentKey: String,
  val required: Boolean,
  val label: Label?,
  val isPreChecked: Boolean,
) : Fragment.Data {
  data class Label(
    val __typename: String,
    val locValue: LocValueFields,
  )

  private companion object {
    private var i: Int = 0
  }
}
