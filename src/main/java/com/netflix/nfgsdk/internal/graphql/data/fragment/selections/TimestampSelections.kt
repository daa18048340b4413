/*
 * Selects an id and a createTimestamp, both declared non-null, exposed as one shared list through
 * the static fields getter. Every object read through it must therefore carry both values.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

object TimestampSelections {
  private val timestampFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.Companion.getType().`notNull`()
    ).build(),
    CompiledField.Builder(
      name = "createTimestamp",
      type = DateTime.Companion.getType().`notNull`()
    ).build()
  )

  @JvmStatic
  val fields: List<CompiledSelection>
    get() = timestampFields
}
