/*
 * Defines the four page-info fields shared by paginated selection trees: two required booleans and
 * two optional cursors.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory

object PageInfoFields {
  /**
   * The cursors carry no notNull(), so null startCursor or endCursor values are accepted, while
   * hasNextPage and hasPreviousPage must be non-null.
   */
  @JvmStatic
  val pageInfoSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "hasNextPage", GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        "hasPreviousPage", GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        "startCursor", NetworkDispatcherFactory.type
      ).build(),
      CompiledField.Builder(
        "endCursor", NetworkDispatcherFactory.type
      ).build()
    )
}
