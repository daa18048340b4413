/*
 * Describes, as Apollo compiled selections, the fields read back from the delete-slot mutation.
 * Its result is one of three types told apart by __typename: a slot conflict, a delete success or
 * a validation error. Leaf lists are declared before the lists that nest them, since object
 * properties initialize in declaration order. Snapshot fields come from the shared
 * NGPProgressSnapshot fragment selections.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DeleteSlotPayload
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NotificationViewModel
import com.netflix.nfgsdk.internal.graphql.data.type.SandboxAttrs
import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotOrNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

// Compiled selection set of the ngpProgress_deleteSlot mutation.
public object DeleteSlotSelections {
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
   * On a conflict, currentSnapshot may be null while isMultiDevice is non-null. The snapshot
   * itself is read through snapshotSelections.
   */
  private val conflictSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "currentSnapshot",
        type = SnapshotOrNull.type
      )
      .selections(snapshotSelections)
      .build(),
      CompiledField.Builder(
        name = "isMultiDevice",
        type = NotificationViewModel.type.notNull()
      )
      .build()
  )

  /**
   * On success, both slotClientId and lastSnapshotId are non-null.
   */
  private val deleteSuccessSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "slotClientId",
        type = SandboxAttrs.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "lastSnapshotId",
        type = SandboxAttrs.type.notNull()
      )
      .build()
  )

  /**
   * description is nullable, so a validation error may come back without text.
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
        typeCondition = "NGPProgress_SlotConflictError",
        possibleTypes = listOf("NGPProgress_SlotConflictError")
      )
      .selections(conflictSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPProgress_DeleteSlotSuccess",
        possibleTypes = listOf("NGPProgress_DeleteSlotSuccess")
      )
      .selections(deleteSuccessSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPProgress_ValidationError",
        possibleTypes = listOf("NGPProgress_ValidationError")
      )
      .selections(validationErrorSelections)
      .build()
  )

  /**
   * The single mutation argument is an input object built from two operation variables. Its
   * slotClientId field takes slotName and its currentSnapshotId field takes snapShotId, so the
   * operation must declare variables with exactly those names. The payload field is nullable.
   */
  private val deleteSlotSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpProgress_deleteSlot",
        type = DeleteSlotPayload.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.ngpProgressDeleteSlotArgument)
        .value(
          mapOf<String, Any>(
            "slotClientId" to CompiledVariable("slotName"),
            "currentSnapshotId" to CompiledVariable("snapShotId")
          )
        )
        .build()
      ))
      .selections(resultSelections)
      .build()
  )

  /**
   * Returns the same list instance on every read.
   */
  public val selections: List<CompiledSelection>
    get() = deleteSlotSelections
}
