/*
 * Describes a GraphQL query that reads one progress slot by its client id, for the Apollo runtime.
 * The runtime sends OPERATION_DOCUMENT with variables written by ProgressReadSlotVariablesAdapter,
 * then decodes the JSON response through adapter() into Data. The decoded shape follows the
 * selection tree from rootField(). The slot field is a union: __typename names the concrete type,
 * and each inline-fragment branch is a nullable field.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.d.ProgressReadSlotSelections
import com.netflix.nfgsdk.internal.graphql.data.e.ProgressReadSlotAdapters
import com.netflix.nfgsdk.internal.graphql.data.e.ProgressReadSlotVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

import java.io.IOException

@Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
data class ProgressReadSlotQuery(
  val slotName: String,
) : Query<ProgressReadSlotQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The whole query object goes to the adapter, whose only input is slotName for the non-null
   * $slotName variable; withDefaultValues is not passed on.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) = ProgressReadSlotVariablesAdapter.write(writer, this,
      customScalarAdapters)

  override fun adapter(): Adapter<Data> = ProgressReadSlotAdapters.Data.obj()

  /**
   * The root field is named data on the query root type, and its selections mirror
   * OPERATION_DOCUMENT, so they must change together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.root()
  ).selections(
    selections = ProgressReadSlotSelections.selections
  ).build()

  // String form uses the GraphQL operation name.
  override fun toString(): String = "NgpProgressReadSlotQuery(slotName=$slotName)"

  /**
   * Null when the server returns null for ngpProgress_slot.
   */
  data class Data(
    val ngpProgress_slot: NgpProgress_slot?,
  ) : Query.Data

  data class NgpProgress_slot(
    val __typename: String,
    val onNGPProgress_Slot: OnNGPProgress_Slot?,
    val onNGPProgress_ValidationError: OnNGPProgress_ValidationError?,
  )

  data class OnNGPProgress_Slot(
    val slotClientId: String,
    val currentSnapshot: CurrentSnapshot,
  )

  /**
   * Wraps the shared Snapshot fragment, which holds id, createTimestamp and the direct-download
   * base64Data.
   */
  data class CurrentSnapshot(
    val __typename: String,
    val snapshot: Snapshot,
  )

  data class OnNGPProgress_ValidationError(
    val description: String?,
  )

  companion object {
    const val OPERATION_ID: String = "04c6466c-d301-4d25-a0d1-f7cab0c1a15a"

    /**
     * The getter rebuilds the string on each access, and ${'$'} emits a literal dollar sign
     * instead of starting interpolation. The fragment definition follows the query because
     * ...snapshot refers to it by name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NgpProgressReadSlot(${'$'}slotName: ID!) { ngpProgress_slot(slotClientId: ${'$'}slotName) { __typename ... on NGPProgress_Slot { slotClientId currentSnapshot { __typename ...snapshot } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"

    const val OPERATION_NAME: String = "NgpProgressReadSlot"
  }
}
