package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/**
 * NgpProgressSaveSlot (declared as NgpProgressSaveSlotMutation), as SlotSaver sends and reads it.
 * The arguments are the declared ones in order: slot name, current snapshot id, base64 data, crc.
 */
class SaveSlotMutation(
  val profileGuid: String,
  val slotId: String?,
  val content: String,
  val reencoded: String?,
) : OperationAs<SaveSlotMutation.Data>(
  NgpProgressSaveSlotMutation(profileGuid, slotId, content, reencoded), SaveSlotMutation.Data::class.java,
), Mutation<SaveSlotMutation.Data> {
  data class Data(@field:ResponseName("ngpProgress_saveSlot") val saveSlot: SaveSlot?) : Mutation.Data

  data class SaveSlot(
    val __typename: String,
    val slot: Slot?,
    val validity: Validity?,
    val blobName: BlobName?,
  )

  /** The saved slot (success); its id and current snapshot are read through [fragments]. */
  data class Slot(val fragments: Fragments)

  data class Fragments(val errorFragments: ErrorFragments)

  data class ErrorFragments(val error: SlotInfo?)

  data class SlotInfo(
    @field:ResponseName("slotClientId") val message: String?,
    @field:ResponseName("currentSnapshot") val code: SnapshotRef?,
  )

  /** toString() gives the snapshot's id. */
  data class SnapshotRef(val __typename: String, val id: String?) {
    override fun toString(): String = id.toString()
  }

  @ResponseName("NGPProgress_SlotConflictError")
  data class Validity(
    @field:ResponseName("isMultiDevice") val isValid: Boolean?,
    @field:ResponseName("currentSnapshot") val details: Details?,
  )

  /** The conflicting current snapshot; its fields come through the snapshot fragment. */
  data class Details(val __typename: String, val record: Record?)

  data class Record(
    @field:ResponseName("directDownload") val serverContent: String?,
    val ref: Ref?,
    @field:ResponseName("createTimestamp") val version: Any?,
  )

  data class Ref(val id: String?)

  @ResponseName("NGPProgress_ValidationError")
  data class BlobName(@field:ResponseName("description") val value: String?)
}
