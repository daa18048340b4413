/*
 * Selects an entity's id and its optional public identity, going two levels down to the identity's
 * handle and that handle's fullHandle string. Each private list is used only as the child
 * selections of the level above it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Handle
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentity

object PublicIdentityFragment {
  private val fullHandleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "fullHandle", type = GraphQLString.type
      ).build()
  )

  /**
   * __typename is requested alongside handle at the publicIdentity level.
   */
  private val handleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "handle", type = Handle.type
      ).selections(fullHandleSelections).build()
  )

  /**
   * Only id is non-null; publicIdentity, handle and fullHandle are nullable, so a null can appear
   * at any nesting level.
   */
  val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id", type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "publicIdentity", type = PublicIdentity.type
      ).selections(handleSelections).build()
  )
}
