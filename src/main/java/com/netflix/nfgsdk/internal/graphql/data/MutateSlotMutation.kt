/*
 * Sends NgpProgressDeleteSlotMutation for one slot id, with an optional current snapshot id. It
 * reads the reply as one of three variants. On success it gives the slot's client id and last
 * snapshot id. On a slot conflict it gives the conflicting current snapshot and a multi-device
 * flag. On a validation error it gives a description.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** NgpProgressDeleteSlotMutation, as SlotMutator reads it. */
class MutateSlotMutation(val slotId: String, val currentSnapshotId: String?) : OperationAs<MutateSlotMutation.Data>(
  NgpProgressDeleteSlotMutation(slotId, currentSnapshotId), MutateSlotMutation.Data::class.java,
), Mutation<MutateSlotMutation.Data> {
  data class Data(@field:ResponseName("ngpProgress_deleteSlot") val mutateSlot: MutateSlot?) : Mutation.Data

  /**
   * onBlobNameInvalid is the field for the NGPProgress_ValidationError variant. Callers tell the
   * variants apart by __typename or by which field is non-null.
   */
  data class MutateSlot(
    val __typename: String,
    val onMutateSlotSuccess: OnMutateSlotSuccess?,
    val onSlotConflict: OnSlotConflict?,
    val onBlobNameInvalid: OnBlobNameInvalid?,
  )

  /**
   * Both ids are required on success; lastSnapshotId is read into snapshotId.
   */
  @ResponseName("NGPProgress_DeleteSlotSuccess")
  data class OnMutateSlotSuccess(
    @field:ResponseName("slotClientId") val slotId: String,
    @field:ResponseName("lastSnapshotId") val snapshotId: String,
  )

  /**
   * currentSnapshot may be null, but isMultiDevice is a required Boolean.
   */
  @ResponseName("NGPProgress_SlotConflictError")
  data class OnSlotConflict(
    @field:ResponseName("currentSnapshot") val conflict: Conflict?,
    @field:ResponseName("isMultiDevice") val isMultiDeviceConflict: Boolean,
  )

  /** The conflicting current snapshot; its fields come through the snapshot fragment. */
  data class Conflict(val __typename: String, val slotSnapshot: SlotSnapshot)

  /**
   * createTimestamp is untyped, and directDownload, read into blob, may be null.
   */
  data class SlotSnapshot(
    @field:ResponseName("id") val snapshotId: String,
    @field:ResponseName("createTimestamp") val timestamp: Any?,
    @field:ResponseName("directDownload") val blob: Blob?,
  )

  /**
   * The snapshot data stays base64-encoded here, and the caller decodes it.
   */
  data class Blob(@field:ResponseName("base64Data") val base64String: String?)

  /**
   * The error's description is read into message.
   */
  @ResponseName("NGPProgress_ValidationError")
  data class OnBlobNameInvalid(@field:ResponseName("description") val message: String?)
}
