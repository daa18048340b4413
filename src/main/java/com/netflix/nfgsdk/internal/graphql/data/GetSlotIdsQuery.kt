/*
 * Declares the slot-list query by hand as an Apollo Query instead of wrapping a declared
 * operation. It supplies a fixed document, a name, and an id hashed from that document, and it
 * writes no variables. DataClassAdapter parses the reply into Data, which is a list of slots, each
 * with its client id and the id of its current snapshot.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.selections.SlotsSelections
import com.netflix.nfgsdk.internal.graphql.`data`.type.QueryType
import java.security.MessageDigest

/**
 * The player's slots (ngpProgress_slots, fields as in SlotsSelections), as SlotIdsReader reads
 * them. No declared operation carries this query, so its id is the document's SHA-256, as Apollo
 * computes persisted-query ids.
 */
class GetSlotIdsQuery : Query<GetSlotIdsQuery.Data> {
  /**
   * The id is computed from OPERATION_DOCUMENT, so any edit to the document also changes the id
   * sent to the server.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * obj() wraps the data-class adapter so that it handles the enclosing JSON object of the
   * response.
   */
  override fun adapter(): Adapter<Data> = DataClassAdapter(Data::class.java).obj()

  /**
   * The selections come from SlotsSelections rather than from OPERATION_DOCUMENT, and nothing here
   * checks that the two agree.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", QueryType.type).selections(SlotsSelections.selections).build()

  /**
   * The list is declared non-null, unlike the nullable roots of most other Data classes in this
   * package.
   */
  data class Data(@field:ResponseName("ngpProgress_slots") val slotIds: List<Slot>) : Query.Data, InvokableData<Data>

  /**
   * id is the slot's client id, while currentSnapshot.id is the snapshot's own id.
   */
  data class Slot(@field:ResponseName("slotClientId") val id: String, val currentSnapshot: CurrentSnapshot)

  data class CurrentSnapshot(val id: String)

  companion object {
    const val OPERATION_NAME: String = "NgpProgressSlots"

    const val OPERATION_DOCUMENT: String =
      "query NgpProgressSlots { ngpProgress_slots { slotClientId currentSnapshot { id } } }"

    // SHA-256 gives 32 bytes, and "%02x" turns each into two lowercase hex digits, so the id is
    // always 64 characters long; a byte of -85 prints as "ab". The value is computed once, when
    // the companion initialises.
    val OPERATION_ID: String = MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
      .joinToString("") { "%02x".format(it) }
  }
}
