/*
 * Describes, as Apollo compiled selections, the fields read for every slot listed by
 * ngpProgress_slots: each slot's client id and the id of its current snapshot. There is no
 * __typename or fragment here, so each item is read as one fixed shape.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Friendship
import com.netflix.nfgsdk.internal.graphql.data.type.SandboxAttrs
import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotOrNull

// Compiled selection set of the ngpProgress_slots query.
public object SlotsSelections {
  private val idSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = SandboxAttrs.type.notNull()
      )
      .build()
  )

  /**
   * Only the snapshot's id is read, not the full NGPProgressSnapshot fragment that SlotSelections
   * uses.
   */
  private val slotDetailSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "slotClientId",
        type = SandboxAttrs.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "currentSnapshot",
        type = SnapshotOrNull.type.notNull()
      )
      .selections(idSelections)
      .build()
  )

  /**
   * Both the list and each item are non-null, so the parsed result holds no null slots.
   */
  private val slotsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpProgress_slots",
        type = Friendship.type.notNull().list().notNull()
      )
      .selections(slotDetailSelections)
      .build()
  )

  public val selections: List<CompiledSelection>
    get() = slotsSelections
}
