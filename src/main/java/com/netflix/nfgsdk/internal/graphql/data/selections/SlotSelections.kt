/*
 * Describes, as Apollo compiled selections, the fields read for one slot looked up by the slotName
 * variable. The nullable result is either an NGPProgress_Slot or an NGPProgress_ValidationError,
 * chosen by __typename. A slot's snapshot fields come from the shared NGPProgressSnapshot fragment
 * selections. Lists are declared leaf first because object properties initialize in declaration
 * order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.SandboxAttrs
import com.netflix.nfgsdk.internal.graphql.data.type.SlotPayloadOrNull
import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotOrNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

// Compiled selection set of the ngpProgress_slot query.
public object SlotSelections {
  private val snapshotSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPProgress_Snapshot",
        possibleTypes = listOf("NGPProgress_Snapshot")
      )
      .selections(
        selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPProgressSnapshot.selections
      )
      .build()
  )

  /**
   * currentSnapshot is declared non-null here, while the same field in the delete mutation's
   * conflict branch is nullable.
   */
  private val slotFieldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "slotClientId",
        type = SandboxAttrs.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "currentSnapshot",
        type = SnapshotOrNull.type.notNull()
      )
      .selections(snapshotSelections)
      .build()
  )

  /**
   * description is nullable, so the error may carry no text.
   */
  private val validationErrorSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "description",
        type = StringType.type
      )
      .build()
  )

  private val resultSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPProgress_Slot",
        possibleTypes = listOf("NGPProgress_Slot")
      )
      .selections(slotFieldSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPProgress_ValidationError",
        possibleTypes = listOf("NGPProgress_ValidationError")
      )
      .selections(validationErrorSelections)
      .build()
  )

  /**
   * ngpProgress_slot takes slotName as its one argument. The field is nullable, so a null result
   * is a separate case from a validation error.
   */
  private val slotSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpProgress_slot",
        type = SlotPayloadOrNull.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Query.ngpProgressSlotArgument)
        .value(CompiledVariable("slotName"))
        .build()
      ))
      .selections(resultSelections)
      .build()
  )

  public val selections: List<CompiledSelection>
    get() = slotSelections
}
