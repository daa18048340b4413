package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** NgpProgressReadSlot (declared as ProgressReadSlotQuery), as SlotReader reads it. */
class ReadSlotQuery(val key: String) : OperationAs<ReadSlotQuery.Data>(
  ProgressReadSlotQuery(key), ReadSlotQuery.Data::class.java,
), Query<ReadSlotQuery.Data> {
  data class Data(@field:ResponseName("ngpProgress_slot") val node1: Node?) : Query.Data

  data class Node(
    val __typename: String,
    val payload: Payload?,
    val error: Error?,
  )

  @ResponseName("NGPProgress_Slot")
  data class Payload(@field:ResponseName("currentSnapshot") val detail: Detail?)

  /** The slot's current snapshot; its fields come through the snapshot fragment. */
  data class Detail(val __typename: String, val info: Info?)

  data class Info(
    val id: String?,
    val meta: Meta?,
    @field:ResponseName("directDownload") val value: Download?,
  )

  data class Meta(@field:ResponseName("createTimestamp") val version: Any?)

  /** The snapshot's content, base64; toString() gives it. */
  data class Download(val base64Data: String?) {
    override fun toString(): String = base64Data.toString()
  }

  @ResponseName("NGPProgress_ValidationError")
  data class Error(@field:ResponseName("description") val message: String?)
}
