/*
 * Describes a required block field whose nested selection reads a required status and an optional
 * creation timestamp. root() returns the outer list, so callers always start at block rather than
 * at its inner fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Block
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.Timestamp

/**
 * Compiled selections of a block and its status.
 */
@Suppress("FunctionName", "RedundantVisibilityModifier")
public object BlockStatusSelections {
  private val __root: List<CompiledSelection> =
    listOf(
        CompiledField.Builder(
            name = "status",
            type = BlockStatus.Companion.type.notNull()
        ).build(),
      CompiledField.Builder(
          name = "createdAt",
          type = Timestamp.Companion.type
        ).build()
    )

  /**
   * Declared after __root because it embeds that list while the object initialises; swapping the
   * order would embed a value that is not yet set.
   */
  private val __root1: List<CompiledSelection> =
    listOf(
        CompiledField.Builder(
            name = "block",
            type = Block.Companion.type.notNull()
          ).selections(
          selections = com.netflix.nfgsdk.internal.graphql.data.fragment.d.BlockStatusSelections.__root
        ).build()
    )

  @JvmStatic
  public fun root(): List<CompiledSelection> = __root1
}
