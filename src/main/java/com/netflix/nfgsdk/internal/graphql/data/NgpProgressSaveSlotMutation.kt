/*
 * Defines a GraphQL mutation that uploads base64 save data for a named slot, with an optional
 * snapshot id and CRC, and reads back a result that takes one of three forms. Apollo calls the
 * `Mutation` overrides to get the operation id, document text and name. It also uses them to write
 * this instance's fields as variables and to parse the response into `Data`. Each nested class
 * mirrors one selection in the document.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpProgressSaveSlotMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpProgressSaveSlotVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotLite
import com.netflix.nfgsdk.internal.graphql.data.selections.RootSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgressTypes

data class NgpProgressSaveSlotMutation(
  val slotName: String,
  val snapShotId: String?,
  val base64Data: String,
  val crc: String?
): Mutation<NgpProgressSaveSlotMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * `withDefaultValues` is ignored. The four properties become `$slotName`, `$snapShotId`,
     * `$base64Data` and `$crc`, and the two nullable ones match the optional `ID` and `String`
     * variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
        NgpProgressSaveSlotVariablesAdapter.serialize(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = NgpProgressSaveSlotMutationResponseAdapter.Data.obj()

    /**
     * Describes the root `data` field of the Mutation type using `RootSelections`, so the response
     * can be matched to fields by selection.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", NGPProgressTypes.Mutation.type()).selections(RootSelections.selections()).build()

	data class Data(
    val ngpProgress_saveSlot: NgpProgress_saveSlot?
  ) : Mutation.Data

	/**
	 * `__typename` names the concrete result type. Each `on*` property corresponds to one `... on`
	 * fragment in the document.
	 */
	data class NgpProgress_saveSlot(
		val `__typename`: String,
        val onNGPProgress_SlotConflictError: OnNGPProgress_SlotConflictError?,
		val onNGPProgress_SaveSlotSuccess: OnNGPProgress_SaveSlotSuccess?,
        val onNGPProgress_ValidationError: OnNGPProgress_ValidationError?
	)

        /**
         * On a conflict, `currentSnapshot` uses the full `snapshot` fragment, which includes
         * `directDownload { base64Data }`, so the server's stored data comes back with it.
         */
        data class OnNGPProgress_SlotConflictError(
          val currentSnapshot: CurrentSnapshot?,
          val isMultiDevice: Boolean
        )

        data class OnNGPProgress_SaveSlotSuccess(
          val slot: Slot
        )

        data class OnNGPProgress_ValidationError(
          val description: String?
        )

        data class CurrentSnapshot(
          val `__typename`: String,
          val snapshot: Snapshot
        )

         /**
          * This is the lite snapshot variant, holding only id and timestamp. It is used in the
          * success branch, where no data download is selected.
          */
         data class CurrentSnapshot1(
          val `__typename`: String,
          val snapshotLite: SnapshotLite
        )

        data class Slot(
          val slotClientId: String,
          val currentSnapshot: CurrentSnapshot1
        )

		companion object {
            private const val OPERATION_ID: String = "4f9ef9f5-ac09-4b19-8f7d-0ae87abca7fc"

			/**
			 * `${'$'}` writes a literal dollar sign inside the raw string. The mutation maps
			 * `slotName` to `slotClientId`, `snapShotId` to `currentSnapshotId`, and `crc` to
			 * `crc32`.
			 */
			private const val OPERATION_DOCUMENT: String =
                """mutation NgpProgressSaveSlot(${'$'}slotName: ID!, ${'$'}snapShotId: ID, ${'$'}base64Data: String!, ${'$'}crc: String) { ngpProgress_saveSlot(data: { slotClientId: ${'$'}slotName currentSnapshotId: ${'$'}snapShotId crc32: ${'$'}crc data: { base64Data: ${'$'}base64Data }  } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } isMultiDevice } ... on NGPProgress_SaveSlotSuccess { slot { slotClientId currentSnapshot { __typename ...snapshotLite } } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }  fragment snapshotLite on NGPProgress_Snapshot { id createTimestamp }"""

			private const val OPERATION_NAME: String = "NgpProgressSaveSlot"

			/**
			 * Exposes the document text without needing a mutation instance.
			 */
			fun document() = OPERATION_DOCUMENT
		}
}
