/*
 * Converts the JSON result of the accept-invitation mutation to and from its Kotlin models.
 * DataAdapter reads the single top-level field and passes its object, through a buffered obj(true)
 * wrapper, to AcceptInvitationResultAdapter. That adapter first finds __typename, then for each of
 * five concrete types that the name matches it rewinds and lets that fragment adapter read the
 * same object again. The five fragment adapters each read or write one nullable string field and
 * open no object of their own. Writing runs the same path in reverse, emitting __typename and then
 * whichever fragment is present.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationMutation.AcceptInvitationResult
import com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationMutation.Data
import com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationMutation.OnAcceptInvitationError
import com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationMutation.OnAcceptInvitationSuccess
import com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationMutation.OnAssociatedPlayerFriendshipLimitError
import com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationMutation.OnCurrentPlayerFriendshipLimitError
import com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationMutation.OnInvitationNotFoundError

object FriendshipAdapters {
    /**
     * Top-level adapter for Data; fromJson and toJson only forward to read and write, so each pair
     * behaves the same.
     */
    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data = DataAdapter.read(reader, customScalarAdapters)
        /**
         * Reads the fields of an object that is already open; it makes no beginObject or endObject
         * call, so a caller or an obj() wrapper has to supply them.
         */
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): Data {
            // Stays null until the field is seen; if the name appears twice, the later value
            // replaces the earlier one.
            var resolutions: AcceptInvitationResult? = null
            loop@ while (true) {
                // selectName gives the index of the next listed name, which can only be 0 here,
                // and -1 once no listed name remains, which ends the loop.
                when (reader.selectName(NAMES)) {
                    // obj(true) opens and closes the nested object and buffers it first, which the
                    // result adapter needs because it rewinds the reader after finding __typename.
                    0 -> resolutions = AcceptInvitationResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField throws and does not return, so an absent field fails the whole parse
            // and the constructor below only ever receives a non-null value.
            if (resolutions === null) missingField(reader, "ngpFriendship_acceptInvitation")
            return Data(
                ngpFriendship_acceptInvitation = resolutions,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Data,
        ) {
            write(writer, customScalarAdapters, value)
        }
        /**
         * Emits only the name and the value; like read, it expects the surrounding object to be
         * open already.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Data,
        ) {
            writer.name("ngpFriendship_acceptInvitation")
            // Uses the same obj(true) wrapper as read, so the nested result gets its own braces.
            AcceptInvitationResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendship_acceptInvitation)
        }

        /**
         * A name's position in this list is the index that read matches on, so the order has to
         * match the when branches.
         */
        private val NAMES = listOf("ngpFriendship_acceptInvitation")
    }

    /**
     * Reads a result whose concrete type is known only from __typename and gives it one nullable
     * field for each possible type.
     */
    object AcceptInvitationResultAdapter : Adapter<AcceptInvitationResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptInvitationResult = AcceptInvitationResultAdapter.read(reader, customScalarAdapters)
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcceptInvitationResult {
            // First pass: looks only for __typename, and leaves every other field for the fragment
            // adapters to read after a rewind.
            var __typename: String? = null
            while (true) {
              when (reader.selectName(NAMES)) {
                  // StringAdapter is used because __typename has to be a real string, unlike the
                  // fragment fields, which go through NullableStringAdapter.
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      else -> break
              }
            }
            // Without __typename no branch can be chosen, so the parse fails here rather than
            // returning a result with all five branches null.
            if (__typename === null) {
                throw IllegalStateException("__typename was not found")
            }
            var onNGPFriendship_AcceptInvitationSuccess: OnAcceptInvitationSuccess? = null
            // Each check names one type and is true only when __typename equals it. For any one
            // response at most one of the five branches below runs, and an unknown __typename
            // leaves all five null.
            if (possibleTypes("NGPFriendship_AcceptInvitationSuccess").evaluate(customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Moves the reader back to the start of this object so the fragment adapter also
                // sees fields the __typename scan already passed; this works only on the buffered
                // reader that obj(true) supplies.
                reader.rewind()
                onNGPFriendship_AcceptInvitationSuccess = OnAcceptInvitationSuccessAdapter.read(reader, customScalarAdapters)
            }
            var onNGPFriendship_InvitationNotFoundError: OnInvitationNotFoundError? = null
            if (possibleTypes("NGPFriendship_InvitationNotFoundError").evaluate(customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPFriendship_InvitationNotFoundError = OnInvitationNotFoundErrorAdapter.read(reader, customScalarAdapters)
            }
            var onNGPFriendship_AcceptInvitationError: OnAcceptInvitationError? = null
            if (possibleTypes("NGPFriendship_AcceptInvitationError").evaluate(customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPFriendship_AcceptInvitationError = OnAcceptInvitationErrorAdapter.read(reader, customScalarAdapters)
            }
            var onNGPFriendship_CurrentPlayerFriendshipLimitError: OnCurrentPlayerFriendshipLimitError? = null
            if (possibleTypes("NGPFriendship_CurrentPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPFriendship_CurrentPlayerFriendshipLimitError = OnCurrentPlayerFriendshipLimitErrorAdapter.read(reader, customScalarAdapters)
            }
            var onNGPFriendship_AssociatedPlayerFriendshipLimitError: OnAssociatedPlayerFriendshipLimitError? = null
            if (possibleTypes("NGPFriendship_AssociatedPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPFriendship_AssociatedPlayerFriendshipLimitError = OnAssociatedPlayerFriendshipLimitErrorAdapter.read(reader, customScalarAdapters)
            }
            // Example: {"__typename":"NGPFriendship_InvitationNotFoundError","description":"gone"}
            // matches only the second check, so onInvitationNotFoundError holds description "gone"
            // and the other four branches are null.
            return AcceptInvitationResult(
                __typename = __typename,
                onAcceptInvitationSuccess = onNGPFriendship_AcceptInvitationSuccess,
                onInvitationNotFoundError = onNGPFriendship_InvitationNotFoundError,
                onAcceptInvitationError = onNGPFriendship_AcceptInvitationError,
                onCurrentPlayerFriendshipLimitError = onNGPFriendship_CurrentPlayerFriendshipLimitError,
                onAssociatedPlayerFriendshipLimitError = onNGPFriendship_AssociatedPlayerFriendshipLimitError,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcceptInvitationResult,
        ) {
            write(writer, customScalarAdapters, value)
        }
        /**
         * Writes __typename and then the fields of each non-null branch into the same open object,
         * since the fragment writers open no object of their own; a value built by read has at
         * most one branch set.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcceptInvitationResult,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            value.onAcceptInvitationSuccess?.let { OnAcceptInvitationSuccessAdapter.write(writer, customScalarAdapters, it) }
            value.onInvitationNotFoundError?.let { OnInvitationNotFoundErrorAdapter.write(writer, customScalarAdapters, it) }
            value.onAcceptInvitationError?.let { OnAcceptInvitationErrorAdapter.write(writer, customScalarAdapters, it) }
            value.onCurrentPlayerFriendshipLimitError?.let { OnCurrentPlayerFriendshipLimitErrorAdapter.write(writer, customScalarAdapters, it) }
            value.onAssociatedPlayerFriendshipLimitError?.let { OnAssociatedPlayerFriendshipLimitErrorAdapter.write(writer, customScalarAdapters, it) }
        }

        /**
         * The first pass selects only __typename; each fragment adapter keeps its own list for its
         * own field.
         */
        private val NAMES = listOf("__typename")
    }

    /**
     * Fragment for the generic accept error. A description that is missing or JSON null is left
     * null, and reading never fails over it.
     */
    object OnAcceptInvitationErrorAdapter : Adapter<OnAcceptInvitationError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAcceptInvitationError = OnAcceptInvitationErrorAdapter.read(reader, customScalarAdapters)
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnAcceptInvitationError {
            // Stays null if the key never appears before the end of the object; a repeated key
            // keeps its last value.
            var description: String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    // NullableStringAdapter turns JSON null into a null String instead of failing.
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                }
            }
            return OnAcceptInvitationError(
                description = description,
            )
        }

        /**
         * Writes a bare name and value pair, so it is only valid inside an object the caller has
         * already opened, as AcceptInvitationResultAdapter.write does.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnAcceptInvitationError,
        ) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnAcceptInvitationError,
        ) {
            write(writer, customScalarAdapters, value)
        }

        private val NAMES = listOf("description")
    }

    /**
     * Success branch, chosen when __typename is NGPFriendship_AcceptInvitationSuccess; it carries
     * only senderId, which may be missing or null.
     */
    object OnAcceptInvitationSuccessAdapter : Adapter<OnAcceptInvitationSuccess> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAcceptInvitationSuccess = OnAcceptInvitationSuccessAdapter.read(reader, customScalarAdapters)
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnAcceptInvitationSuccess {
            // Filled only when the senderId key is present; otherwise the success value is built
            // with a null senderId.
            var senderId: String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                }
            }
            return OnAcceptInvitationSuccess(
                senderId = senderId,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnAcceptInvitationSuccess,
        ) {
            write(writer, customScalarAdapters, value)
        }
        /**
         * Writes senderId even when it is null, so a round trip keeps the key as JSON null rather
         * than dropping it.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnAcceptInvitationSuccess,
        ) {
            writer.name("senderId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)
        }

        private val NAMES = listOf("senderId")
    }

    /**
     * Same description-only shape as the other error fragments; the result adapter reads it when
     * __typename is NGPFriendship_AssociatedPlayerFriendshipLimitError.
     */
    object OnAssociatedPlayerFriendshipLimitErrorAdapter : Adapter<OnAssociatedPlayerFriendshipLimitError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAssociatedPlayerFriendshipLimitError = OnAssociatedPlayerFriendshipLimitErrorAdapter.read(reader, customScalarAdapters)
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnAssociatedPlayerFriendshipLimitError {
            var description: String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                }
            }
            return OnAssociatedPlayerFriendshipLimitError(
                description = description,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnAssociatedPlayerFriendshipLimitError,
        ) {
            write(writer, customScalarAdapters, value)
        }
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnAssociatedPlayerFriendshipLimitError,
        ) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }

        private val NAMES = listOf("description")
    }

    /**
     * Same description-only shape, read when __typename is
     * NGPFriendship_CurrentPlayerFriendshipLimitError.
     */
    object OnCurrentPlayerFriendshipLimitErrorAdapter : Adapter<OnCurrentPlayerFriendshipLimitError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCurrentPlayerFriendshipLimitError = OnCurrentPlayerFriendshipLimitErrorAdapter.read(reader, customScalarAdapters)
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnCurrentPlayerFriendshipLimitError {
            var description: String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                }
            }
            return OnCurrentPlayerFriendshipLimitError(
                description = description,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnCurrentPlayerFriendshipLimitError,
        ) {
            write(writer, customScalarAdapters, value)
        }
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnCurrentPlayerFriendshipLimitError,
        ) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }

        private val NAMES = listOf("description")
    }

    /**
     * Same description-only shape, read when __typename is NGPFriendship_InvitationNotFoundError.
     */
    object OnInvitationNotFoundErrorAdapter : Adapter<OnInvitationNotFoundError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnInvitationNotFoundError = OnInvitationNotFoundErrorAdapter.read(reader, customScalarAdapters)
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnInvitationNotFoundError {
            var description: String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                }
            }
            return OnInvitationNotFoundError(
                description = description,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnInvitationNotFoundError,
        ) {
            write(writer, customScalarAdapters, value)
        }
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnInvitationNotFoundError,
        ) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }

        private val NAMES = listOf("description")
    }
}
