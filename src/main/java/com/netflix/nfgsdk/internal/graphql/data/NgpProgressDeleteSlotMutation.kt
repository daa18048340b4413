/*
 * Describes a GraphQL mutation that deletes the progress save slot named by slotName, optionally
 * sending the snapshot id the client holds as current. The runtime reads id(), document() and
 * name() to send it. It calls serializeVariables to write slotName and snapShotId through
 * CacheEntry.writeVariables, and parses the reply with adapter() into Data. The reply is a union:
 * NgpProgressDeleteSlot carries __typename plus one nullable field per result type. Those types
 * are a slot conflict carrying the server's current snapshot, a success carrying the deleted
 * slot's ids, and a validation error. Instances with the same slotName and snapShotId are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.e.CacheEntry
import com.netflix.nfgsdk.internal.graphql.data.adapter.DeleteSlotResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.selections.DeleteSlotSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpProgress

/**
 * Mutation that deletes a progress save slot.
 */
data class NgpProgressDeleteSlotMutation(val slotName: String, val snapShotId: String?) : Mutation<NgpProgressDeleteSlotMutation.Data> {
    companion object {
        const val OPERATION_NAME = "NgpProgressDeleteSlot"
        const val OPERATION_ID = "cc0c1872-0997-4b1f-896d-91727b62ea03"
        /**
         * The \$ escapes stop Kotlin string interpolation, so $slotName and $snapShotId reach the
         * server as GraphQL variables. slotName is sent as slotClientId (ID!, required) and
         * snapShotId as currentSnapshotId (ID, nullable).
         */
        val QUERY_DOCUMENT: String
            get() = "mutation NgpProgressDeleteSlot(\$slotName: ID!, \$snapShotId: ID) { ngpProgress_deleteSlot(data: { slotClientId: \$slotName currentSnapshotId: \$snapShotId } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } isMultiDevice } ... on NGPProgress_DeleteSlotSuccess { slotClientId lastSnapshotId } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Passes this instance to CacheEntry.writeVariables, which writes the variables.
     * withDefaultValues is not forwarded.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        CacheEntry.writeVariables(writer, this, customScalarAdapters)
    }

    /**
     * Root field typed by NgpProgress.type, with DeleteSlotSelections as its selections. These
     * describe the same result shape that QUERY_DOCUMENT requests.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
        name = "data",
        type = NgpProgress.type
        )
            .selections(DeleteSlotSelections.selections)
            .build()

    override fun adapter(): Adapter<Data> = DeleteSlotResponseAdapter.DataAdapter.obj()

    /**
     * Compares both constructor fields. Because null equals null, two mutations for the same slot
     * that both omit the snapshot id are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpProgressDeleteSlotMutation) return false

        if (slotName != other.slotName) return false
        if (snapShotId != other.snapShotId) return false

        return true
    }

    /**
     * A null snapShotId adds 0: with a slotName hash of 7 and no snapshot id, the result is 31 * 7
     * + 0 = 217.
     */
    override fun hashCode(): Int {
        var result = slotName.hashCode()
        result = 31 * result + (snapShotId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NgpProgressDeleteSlotMutation(slotName=$slotName, snapShotId=$snapShotId)"

    /**
     * ngpProgress_deleteSlot is nullable, and hashCode maps the null case to 0.
     */
    data class Data(
        val ngpProgress_deleteSlot: NgpProgressDeleteSlot?,
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (ngpProgress_deleteSlot != other.ngpProgress_deleteSlot) return false

            return true
        }

        override fun hashCode(): Int =
            ngpProgress_deleteSlot?.hashCode() ?: 0

        override fun toString(): String =
            "Data(ngpProgress_deleteSlot=$ngpProgress_deleteSlot)"
    }

    /**
     * Only __typename is non-null. The three on… fields are nullable, so callers tell conflict,
     * success and validation error apart by which one is set or by __typename. In hashCode each
     * null field adds 0: with a __typename hash of 1, a success hash of 4 and the rest null, the
     * steps are 31, then 965, then 29915.
     */
    data class NgpProgressDeleteSlot(
        val __typename: String,
        val onNGPProgress_SlotConflictError: SlotConflictError?,
        val onNGPProgress_DeleteSlotSuccess: DeleteSlotSuccess?,
        val onNGPProgress_ValidationError: ValidationError?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpProgressDeleteSlot) return false

            if (__typename != other.__typename) return false
            if (onNGPProgress_SlotConflictError != other.onNGPProgress_SlotConflictError) return false
            if (onNGPProgress_DeleteSlotSuccess != other.onNGPProgress_DeleteSlotSuccess) return false
            if (onNGPProgress_ValidationError != other.onNGPProgress_ValidationError) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onNGPProgress_SlotConflictError?.hashCode() ?: 0)
            result = 31 * result + (onNGPProgress_DeleteSlotSuccess?.hashCode() ?: 0)
            result = 31 * result + (onNGPProgress_ValidationError?.hashCode() ?: 0)
            return result
        }

        /**
         * The printed label and field names follow the property names (NgpProgress_deleteSlot,
         * onNGPProgress_…) rather than the class name.
         */
        override fun toString(): String =
            "NgpProgress_deleteSlot(__typename=$__typename, " +
                "onNGPProgress_SlotConflictError=$onNGPProgress_SlotConflictError, " +
                "onNGPProgress_DeleteSlotSuccess=$onNGPProgress_DeleteSlotSuccess, " +
                "onNGPProgress_ValidationError=$onNGPProgress_ValidationError" +
                ")"
    }

    /**
     * currentSnapshot may be null even on a conflict, while isMultiDevice is a required Boolean.
     * With no snapshot, hashCode equals isMultiDevice.hashCode(), which on the JVM is 1231 for
     * true and 1237 for false.
     */
    data class SlotConflictError(
        val currentSnapshot: CurrentSnapshot?,
        val isMultiDevice: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SlotConflictError) return false

            if (currentSnapshot != other.currentSnapshot) return false
            if (isMultiDevice != other.isMultiDevice) return false

            return true
        }

        override fun hashCode(): Int {
            var result = currentSnapshot?.hashCode() ?: 0
            result = 31 * result + isMultiDevice.hashCode()
            return result
        }

        override fun toString(): String =
            "OnNGPProgress_SlotConflictError(currentSnapshot=$currentSnapshot, isMultiDevice=$isMultiDevice)"
    }

    /**
     * Wraps the shared Snapshot fragment, which the document selects as id, createTimestamp and
     * directDownload.base64Data, together with __typename.
     */
    data class CurrentSnapshot(
        val __typename: String,
        val snapshot: Snapshot,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentSnapshot) return false

            if (__typename != other.__typename) return false
            if (snapshot != other.snapshot) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + snapshot.hashCode()
            return result
        }

        override fun toString(): String =
            "CurrentSnapshot(__typename=$__typename, snapshot=$snapshot)"
    }

    /**
     * Both ids are non-null when the delete succeeds. slotClientId comes back as the server's
     * slotClientId, the field the mutation set from slotName.
     */
    data class DeleteSlotSuccess(
        val slotClientId: String,
        val lastSnapshotId: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteSlotSuccess) return false

            if (slotClientId != other.slotClientId) return false
            if (lastSnapshotId != other.lastSnapshotId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = slotClientId.hashCode()
            result = 31 * result + lastSnapshotId.hashCode()
            return result
        }

        override fun toString(): String =
            "OnNGPProgress_DeleteSlotSuccess(slotClientId=$slotClientId, lastSnapshotId=$lastSnapshotId)"
    }

    /**
     * description is nullable: two errors without one are equal and both hash to 0.
     */
    data class ValidationError(
        val description: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValidationError) return false

            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int = description?.hashCode() ?: 0

        override fun toString(): String =
            "OnNGPProgress_ValidationError(description=$description)"
    }
}
