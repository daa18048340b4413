/*
 * Builds the compiled selection tree of the ngpProgress_saveSlot field as private lists, each
 * built from lists declared above it, and returns the root through set(). The root takes one
 * input-object argument whose slotClientId and currentSnapshotId entries are bound to the slotName
 * and snapShotId variables, and its result branches on __typename into a slot conflict, a save
 * success or a validation error. A snapshot appears in two places with different field sources.
 * Property initializers run top to bottom, so a list must be declared before any list that uses
 * it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.skipSpaces
import com.netflix.nfgsdk.internal.graphql.data.type.InputStreamUtil
import com.netflix.nfgsdk.internal.graphql.data.type.JsonArrayRequest
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkCallback
import com.netflix.nfgsdk.internal.graphql.data.type.getRetryPolicy
import com.netflix.nfgsdk.internal.graphql.data.type.removeNetworkDispatcherListener
import com.netflix.nfgsdk.internal.graphql.data.type.setDefaultImageResId

/**
 * Compiled Apollo selections for the ngpProgress_saveSlot field.
 */
@Suppress(
 "UNUSED",
 "RemoveRedundantQualifierName",
 "PackageDirectoryMismatch",
 "PropertyName",
 "LocalVariableName",
)
object ProgressSaveSlotSelections {
 /**
  * Snapshot inside the conflict error: __typename plus the NGPProgress_Snapshot fragment, whose
  * fields come from skipSpaces.getMetric(), called once at initialization.
  */
 private val snapshotSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "__typename", type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
   ).build(),
   CompiledFragment.Builder(
     "NGPProgress_Snapshot",
     listOf("NGPProgress_Snapshot")
   ).selections(skipSpaces.getMetric()).build()
 )

 /**
  * currentSnapshot is nullable here but non-null in the saved slot, while isMultiDevice is always
  * non-null.
  */
 private val slotConflictSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "currentSnapshot", type = setDefaultImageResId.CompositeMetrics.diff()
   ).selections(snapshotSelections).build(),
   CompiledField.Builder(
     name = "isMultiDevice", type =
         CompiledGraphQL._notNull(removeNetworkDispatcherListener.diff.putMetric())
   ).build()
 )

 /**
  * Snapshot under the saved slot; its fragment fields come from NGPProgressSnapshot.selections
  * instead of skipSpaces.getMetric().
  */
 private val snapshotFragmentSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "__typename", type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
   ).build(),
   CompiledFragment.Builder(
     "NGPProgress_Snapshot",
     listOf("NGPProgress_Snapshot")
   ).selections(com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPProgressSnapshot.selections).build()
 )

 /**
  * Both fields of the saved slot are non-null: its client id and its current snapshot.
  */
 private val slotSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "slotClientId", type = CompiledGraphQL._notNull(NetworkDispatcherNetworkCallback.CompositeMetrics.diff())
   ).build(),
   CompiledField.Builder(
     name = "currentSnapshot", type = CompiledGraphQL._notNull(setDefaultImageResId.CompositeMetrics.diff())
   ).selections(snapshotFragmentSelections).build()
 )

 /**
  * The success branch wraps the slot in a non-null slot field.
  */
 private val saveSlotSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "slot", type = CompiledGraphQL._notNull(InputStreamUtil.CompositeMetrics.CompositeMetrics())
   ).selections(slotSelections).build()
 )

 /**
  * Used only by the validation error branch, which selects just an optional description.
  */
 private val descriptionSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(name = "description", type = NetworkDispatcherFactory.set.diff()).build()
 )

 /**
  * __typename precedes the three type-conditioned fragments so the response can be matched to one
  * of them.
  */
 private val saveSlotResultSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "__typename", type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
   ).build(),
   CompiledFragment.Builder(
     "NGPProgress_SlotConflictError",
     listOf("NGPProgress_SlotConflictError")
   ).selections(slotConflictSelections).build(),
   CompiledFragment.Builder(
     "NGPProgress_SaveSlotSuccess",
     listOf("NGPProgress_SaveSlotSuccess")
   ).selections(saveSlotSelections).build(),
   CompiledFragment.Builder(
     "NGPProgress_ValidationError",
     listOf("NGPProgress_ValidationError")
   ).selections(descriptionSelections).build()
 )

 /**
  * The argument names differ from the variables they read (slotClientId reads $slotName,
  * currentSnapshotId reads $snapShotId), so the operation must declare those variable names.
  */
 private val saveSlotField: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "ngpProgress_saveSlot", type = JsonArrayRequest.diff.diff()
   ).arguments(
     listOf(
       CompiledArgument.Builder(
         getRetryPolicy.diff.diff()
       ).value(
         mapOf(
           "slotClientId" to CompiledVariable("slotName"),
           "currentSnapshotId" to CompiledVariable("snapShotId"),
           "data" to mapOf("" to CompiledVariable("")),
           "" to CompiledVariable("")
         )
       ).build()
     )
   ).selections(saveSlotResultSelections).build()
 )

 /**
  * Returns the same list built at initialization on every call.
  */
 @JvmStatic
 fun set(): List<CompiledSelection> =
    saveSlotField
}
