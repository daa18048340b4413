package com.netflix.nfgsdk.internal.graphql.`data`.rewind

import com.netflix.nfgsdk.internal.graphql.`data`.fragment.ConflictSnapshotFragment
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.SnapshotLite

/*
 * The NgpProgressSaveSlot response as SlotAdapters reads and writes it (no operation sends it):
 * each class takes its fields in the order the adapter passes them, under the names it writes.
 */

data class SaveSlotData(val ngpProgressSaveSlot: SaveSlotResult?)

data class SaveSlotResult(
  val typename: String,
  val onSlotConflictError: SlotConflictError?,
  val onSaveSlotSuccess: SaveSlotSuccess?,
  val onValidationError: ValidationError?,
)

data class SlotConflictError(val currentSnapshot: ConflictCurrentSnapshot?, val isMultiDevice: Boolean)

data class ConflictCurrentSnapshot(val typename: String, val conflictSnapshotFragment: ConflictSnapshotFragment)

data class SaveSlotSuccess(val slot: Slot)

data class Slot(val slotClientId: String, val currentSnapshot: SlotCurrentSnapshot)

data class SlotCurrentSnapshot(val typename: String, val slotSnapshotFragment: SnapshotLite)

data class ValidationError(val description: String?)
