/*
 * Describes, as Apollo compiled selections, a query that reads the non-null ngpInGameConfig field,
 * with the operation variable params as its argument, and from it only the nullable
 * overriddenInGameConfig scalar. The lists are built once, when the object is first initialized,
 * and selections() and root() hand back that same list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ConfigScalar
import com.netflix.nfgsdk.internal.graphql.data.type.InGameConfig
import com.netflix.nfgsdk.internal.graphql.data.type.RootQuery

/** Compiled selection set of the in-game config query. */
object NgpInGameConfigQuerySelections {
  private val overriddenInGameConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overriddenInGameConfig",
      type = ConfigScalar.type
    ).build()
  )

  /**
   * The argument is bound by name to the variable params, so the operation must supply a value
   * under exactly that name. Any field added under ngpInGameConfig must also go into
   * overriddenInGameConfig, the list nested here.
   */
  private val ngpInGameConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpInGameConfig",
      type =
      InGameConfig.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
          RootQuery.ngpInGameConfigParams
      ).value(CompiledVariable("params")).build()
    )
    ).selections(overriddenInGameConfig
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = ngpInGameConfig

  /**
   * Delegates to selections(), so both methods return the same list.
   */
  fun root(): List<CompiledSelection> = selections()
}
