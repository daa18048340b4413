/*
 * Selects a required startDate and an optional nextStartDate, both DateTime, exposed as one shared
 * list through the static dates getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime

object StartDateSelections {
  private val dateFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nextStartDate",
      type = DateTime.Companion.getType()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.Companion.getType().`notNull`()
    ).build()
  )

  @JvmStatic
  val dates: List<CompiledSelection>
    get() = dateFields
}
