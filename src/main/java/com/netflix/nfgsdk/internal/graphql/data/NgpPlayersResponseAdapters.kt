/*
 * Converts the JSON of an ngpPlayers response to and from model objects using Apollo adapters.
 * NgpPlayersDataAdapter reads the top-level list and passes each buffered element to
 * NgpPlayerAdapter. NgpPlayerAdapter reads __typename first, then rewinds the same object once for
 * every type condition that matches. The NGPPlayer branch rewinds again for each of five player
 * fragments. The two error branches read playerId and an optional description object through the
 * small description adapters. The toJson methods write the same fields back in a fixed order, and
 * nested objects are opened and closed by the obj wrappers rather than by these adapters.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerDetailsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerIdentityImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerStatusImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerSummaryImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.model.LookupErrorDescription
import com.netflix.nfgsdk.internal.graphql.data.model.NgpPlayer
import com.netflix.nfgsdk.internal.graphql.data.model.NgpPlayersData
import com.netflix.nfgsdk.internal.graphql.data.model.NotFoundErrorDescription
import com.netflix.nfgsdk.internal.graphql.data.model.OnNGPPlayer
import com.netflix.nfgsdk.internal.graphql.data.model.OnNGPPlayerLookupError
import com.netflix.nfgsdk.internal.graphql.data.model.OnNGPPlayerNotFoundError

/**
 * Groups the adapters as nested singletons whose only state is a constant list of response names.
 */
object NgpPlayersResponseAdapters {
    object NotFoundErrorDescriptionAdapter : Adapter<NotFoundErrorDescription> {
        /**
         * selectName returns an index into this list, so the branches of the when below must
         * follow this order.
         */
        private val RESPONSE_NAMES = listOf<String>(
          "value"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            NotFoundErrorDescription {
            // Stays null when the key is absent or holds JSON null, so both cases give a
            // description with a null value. If the key appears twice, the later read overwrites
            // the earlier one.
            var value: String? = null

            // selectName skips names that are not in the list and returns the index of a match.
            // Any result outside the list's indices ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NotFoundErrorDescription(
              value = value
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NotFoundErrorDescription
        ) {
            // Always writes the key, even when the value is null. The surrounding braces come from
            // the obj() wrapper that the error adapters use.
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Has the same shape as NotFoundErrorDescriptionAdapter and reads one optional value string,
     * but it builds the lookup-error model.
     */
    object LookupErrorDescriptionAdapter : Adapter<LookupErrorDescription> {
        private val RESPONSE_NAMES = listOf<String>(
          "value"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LookupErrorDescription {
            var value: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LookupErrorDescription(
              value = value
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LookupErrorDescription
        ) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    object NgpPlayerAdapter : Adapter<NgpPlayer> {
        private val RESPONSE_NAMES = listOf<String>(
          "__typename"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            NgpPlayer {
            // Only __typename is read in this pass. The branch adapters read the remaining fields
            // after rewinding.
            var typename: String? = null

            // check for __typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Throws IllegalStateException with this message when the object had no __typename,
            // before any type condition is tested.
            checkNotNull(typename) {
                "__typename was not found"
            }
            // each matching type condition re-reads the object from its start
            var onNGPPlayer: OnNGPPlayer? = null
            // The reader must be rewindable here, and NgpPlayersDataAdapter provides this by
            // buffering each element with obj(true). For example, with typename
            // "NGPPlayerLookupError" only the third check passes, so onNGPPlayerLookupError is set
            // and the other two branches stay null.
            if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The __typename loop has already consumed part of the object, so the reader is
                // rewound to let the branch adapter read it again from the first key.
                reader.rewind()
                onNGPPlayer = OnNGPPlayerAdapter.fromJson(reader, customScalarAdapters)
            }

            var onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError? = null
            if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPPlayerNotFoundError = OnNGPPlayerNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            var onNGPPlayerLookupError: OnNGPPlayerLookupError? = null
            if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPPlayerLookupError = OnNGPPlayerLookupErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            return NgpPlayer(
              __typename = typename!!,
              onNGPPlayer = onNGPPlayer,
              onNGPPlayerNotFoundError = onNGPPlayerNotFoundError,
              onNGPPlayerLookupError = onNGPPlayerLookupError
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NgpPlayer
        ) {
            // Writes __typename into the current object without opening a new one. Each non-null
            // branch then appends its own fields to that same object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onNGPPlayer?.let { OnNGPPlayerAdapter.toJson(writer, customScalarAdapters, it) }
            value.onNGPPlayerNotFoundError?.let { OnNGPPlayerNotFoundErrorAdapter.toJson(writer, customScalarAdapters, it) }
            value.onNGPPlayerLookupError?.let { OnNGPPlayerLookupErrorAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object NgpPlayersDataAdapter : Adapter<NgpPlayersData> {
        private val RESPONSE_NAMES = listOf<String>(
          "ngpPlayers"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            NgpPlayersData {
            var ngpPlayers: List<NgpPlayer>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The outer nullable() lets ngpPlayers be JSON null, and list() reads each
                    // element. obj(true) buffers every element so that NgpPlayerAdapter can rewind
                    // it. A two-element array gives a list of two NgpPlayer, and a missing key
                    // leaves the list null instead of throwing.
                    0 -> ngpPlayers = NgpPlayerAdapter.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpPlayersData(
              ngpPlayers = ngpPlayers
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NgpPlayersData
        ) {
            writer.name("ngpPlayers")
            // Mirrors the read chain, so a null list is written as JSON null and each element is
            // written inside its own object.
            NgpPlayerAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
                value.ngpPlayers)
        }
    }

    /**
     * Builds the NGPPlayer branch from five fragments that all read from the same JSON object.
     */
    object OnNGPPlayerAdapter : Adapter<OnNGPPlayer> {
        private val RESPONSE_NAMES = listOf<String>(
          "__typename"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            OnNGPPlayer {
            var typename: String? = null

            // check for __typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // each fragment is read from the start of the same object
            reader.rewind()
            // Each fragment adapter reads forward through the object, so a rewind comes before
            // every fragment. Without it, the next fragment would start wherever the previous one
            // stopped.
            val playerSummary = PlayerSummaryImpl_ResponseAdapter.PlayerSummary.fromJson(reader,
                customScalarAdapters)
            reader.rewind()
            val playerDetails = PlayerDetailsImpl_ResponseAdapter.PlayerDetails.fromJson(reader,
                customScalarAdapters)
            reader.rewind()
            val playerProfile = PlayerProfileImpl_ResponseAdapter.PlayerProfile.fromJson(reader,
                customScalarAdapters)
            reader.rewind()
            val playerIdentity = PlayerIdentityImpl_ResponseAdapter.PlayerIdentity.fromJson(reader,
                customScalarAdapters)
            reader.rewind()
            val playerStatus = PlayerStatusImpl_ResponseAdapter.PlayerStatus.fromJson(reader,
                customScalarAdapters)
            // __typename is checked only after all five fragments have been read, so an object
            // without it throws through missingField at this point.
            return OnNGPPlayer(
              __typename = typename ?: missingField(reader, "__typename"),
              playerSummary = playerSummary,
              playerDetails = playerDetails,
              playerProfile = playerProfile,
              playerIdentity = playerIdentity,
              playerStatus = playerStatus
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnNGPPlayer
        ) {
            // __typename is written first, and then each fragment writes its fields into the same
            // object in the order the fragments were read.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PlayerSummaryImpl_ResponseAdapter.PlayerSummary.toJson(writer, customScalarAdapters, value.playerSummary)
            PlayerDetailsImpl_ResponseAdapter.PlayerDetails.toJson(writer, customScalarAdapters, value.playerDetails)
            PlayerProfileImpl_ResponseAdapter.PlayerProfile.toJson(writer, customScalarAdapters, value.playerProfile)
            PlayerIdentityImpl_ResponseAdapter.PlayerIdentity.toJson(writer, customScalarAdapters, value.playerIdentity)
            PlayerStatusImpl_ResponseAdapter.PlayerStatus.toJson(writer, customScalarAdapters, value.playerStatus)
        }
    }

    /**
     * Reads the lookup-error branch in a single pass without rewinding. __typename and playerId
     * are required, and the description is an optional nested object.
     */
    object OnNGPPlayerLookupErrorAdapter : Adapter<OnNGPPlayerLookupError> {
        private val RESPONSE_NAMES = listOf<String>(
          "__typename",
          "playerId",
          "localizedDescription"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            OnNGPPlayerLookupError {
            var typename: String? = null
            var playerId: String? = null
            var localizedDescription: LookupErrorDescription? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() without buffering reads the nested object in place. nullable() accepts
                    // JSON null and gives a null description.
                    2 -> localizedDescription = LookupErrorDescriptionAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break@loop
                }
            }

            // missingField throws and names the key when a required key never appeared, while
            // localizedDescription has no such check.
            return OnNGPPlayerLookupError(
              __typename = typename ?: missingField(reader, "__typename"),
              playerId = playerId ?: missingField(reader, "playerId"),
              localizedDescription = localizedDescription
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnNGPPlayerLookupError
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            // Writes the key even for a null description, which is written as JSON null.
            LookupErrorDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.localizedDescription)
        }
    }

    /**
     * Has the same layout as OnNGPPlayerLookupErrorAdapter and differs only in the description
     * adapter and the model it builds.
     */
    object OnNGPPlayerNotFoundErrorAdapter : Adapter<OnNGPPlayerNotFoundError> {
        private val RESPONSE_NAMES = listOf<String>(
          "__typename",
          "playerId",
          "localizedDescription"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            OnNGPPlayerNotFoundError {
            var typename: String? = null
            var playerId: String? = null
            var localizedDescription: NotFoundErrorDescription? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> localizedDescription = NotFoundErrorDescriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Required keys are checked in order, so an object missing both keys reports
            // __typename first.
            return OnNGPPlayerNotFoundError(
              __typename = typename ?: missingField(reader, "__typename"),
              playerId = playerId ?: missingField(reader, "playerId"),
              localizedDescription = localizedDescription
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnNGPPlayerNotFoundError
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            // The obj() wrapper writes the braces around the nested "value" key, and nullable()
            // writes JSON null when there is no description.
            NotFoundErrorDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.localizedDescription)
        }
    }
}
