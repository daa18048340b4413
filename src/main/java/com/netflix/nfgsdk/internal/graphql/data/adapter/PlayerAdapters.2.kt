/*
 * Converts the JSON of a player lookup response to and from its Kotlin models, with one adapter
 * object for each JSON object shape. Reading starts at PlayersAdapter, which hands each list
 * element to PlayerResultAdapter. That adapter first finds __typename, then rewinds the buffered
 * element so NGPPlayerAdapter, PlayerNotFoundErrorAdapter or PlayerLookupErrorAdapter can read it
 * again; player details continue through PresenceAdapter and AppAdapter, and the error types
 * through the two description adapters. Each read loop collects fields in whatever order they
 * arrive and builds its model once no wanted name remains. Writing walks the same tree, while the
 * obj() wrappers around nested adapters open and close each object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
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
import com.netflix.nfgsdk.internal.graphql.data.model.App
import com.netflix.nfgsdk.internal.graphql.data.model.LookupErrorDescription
import com.netflix.nfgsdk.internal.graphql.data.model.NgpPlayer
import com.netflix.nfgsdk.internal.graphql.data.model.NgpPlayerDetails
import com.netflix.nfgsdk.internal.graphql.data.model.NgpPlayers
import com.netflix.nfgsdk.internal.graphql.data.model.NotFoundErrorDescription
import com.netflix.nfgsdk.internal.graphql.data.model.PlayerLookupError
import com.netflix.nfgsdk.internal.graphql.data.model.PlayerNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.model.Presence
import com.netflix.nfgsdk.internal.graphql.data.type.getRequestUrl as AppType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPresenceStatus as PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AppTypeAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PresenceStatusAdapter

object NgpPlayersAdapters {

    /**
     * Maps an app object with two optional fields; both start as null and stay null if the JSON
     * omits them, so an empty object yields App(null, null).
     */
    object AppAdapter: Adapter<App> {
        /**
         * A name's position in this list is the case number that read receives from selectName:
         * "type" gives 0 and "title" gives 1.
         */
        private val FIELD_NAMES = listOf(
            "type",
            "title",
        )

        /**
         * Delegates straight to read, so adapters that call read directly get the same result as
         * the Apollo adapter chain does.
         */
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): App = read(
            reader = reader,
            adapters = adapters,
        )

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): App {
            var type: AppType? = null
            var title: String? = null
            while (true) {
                // selectName skips names not in FIELD_NAMES and returns -1 once the object has no
                // more names, which sends control to the else branch. For {"title":"X"} the loop
                // takes case 1 once and then returns App(null, "X").
                when ((reader.selectName(FIELD_NAMES))) {
                    // nullable() lets a JSON null become a null type without reaching
                    // AppTypeAdapter itself.
                    0 -> type = AppTypeAdapter.nullable().fromJson(reader, adapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, adapters)
                    else -> {
                        return App(
                            type,
                            title
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: App) {
            write(
                writer = writer,
                adapters = adapters,
                value = value
            )
        }

        /**
         * Writes only the name and value pairs, because the caller's obj() wrapper opens and
         * closes the surrounding object; a null field is written as an explicit JSON null rather
         * than left out.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: App) {
            writer.name("type")
            AppTypeAdapter.nullable().toJson(writer, adapters, value.type)
            writer.name("title")
            NullableStringAdapter.toJson(writer, adapters, value.title)
        }
    }

    /**
     * Root of this adapter tree: it reads the object that holds the list of lookup results.
     */
    object PlayersAdapter: Adapter<NgpPlayers> {
        private val FIELD_NAMES = listOf(
            "ngpPlayers",
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): NgpPlayers = read(
            reader = reader,
            adapters = adapters,
        )

        /**
         * For {"ngpPlayers":[{"__typename":"NGPPlayer","id":"p1"}]} the result holds one NgpPlayer
         * whose ngpPlayer slot has id "p1" and a null presence. A missing or null ngpPlayers key
         * gives NgpPlayers(null).
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): NgpPlayers {
            var ngpPlayers: List<NgpPlayer>? = null
            while (true) {
                when ((reader.selectName(FIELD_NAMES))) {
                    // The chain works from the outside in: nullable() accepts a null list, list()
                    // reads each element, and obj(true) buffers each element so
                    // PlayerResultAdapter can rewind it. The elements get no nullable() layer, so
                    // each entry must be an object.
                    0 -> ngpPlayers = PlayerResultAdapter.obj(true).list().nullable().fromJson(reader, adapters)
                    else -> {
                        return NgpPlayers(
                            ngpPlayers
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpPlayers) {
            write(
                writer = writer,
                adapters = adapters,
                value = value
            )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpPlayers) {
            writer.name("ngpPlayers")
            // Uses the same obj(true).list().nullable() chain as read, so what is written can be
            // read back in the same shape.
            PlayerResultAdapter.obj(true).list().nullable().toJson(writer, adapters, value.ngpPlayers)
        }
    }

    /**
     * Reads the description object of a not-found error, which holds one optional "value" string;
     * LookupErrorValueAdapter repeats this shape for lookup errors.
     */
    object ValueAdapter: Adapter<NotFoundErrorDescription> {
        private val FIELD_NAMES = listOf(
            "value",
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): NotFoundErrorDescription = read(
            reader = reader,
            adapters = adapters,
        )

        /**
         * {"value":"x"} gives NotFoundErrorDescription("x"), and an empty object or an explicit
         * null value gives a null value.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): NotFoundErrorDescription {
            var value: String? = null
            while (true) {
                when ((reader.selectName(FIELD_NAMES))) {
                    0 -> value = NullableStringAdapter.fromJson(reader, adapters)
                    else -> {
                        return NotFoundErrorDescription(
                            value
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NotFoundErrorDescription) {
            write(
                writer = writer,
                adapters = adapters,
                value = value
            )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: NotFoundErrorDescription) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /**
     * Same layout as ValueAdapter but builds LookupErrorDescription, which
     * PlayerLookupErrorAdapter uses for its localizedDescription.
     */
    object LookupErrorValueAdapter: Adapter<LookupErrorDescription> {
        private val FIELD_NAMES = listOf(
            "value",
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): LookupErrorDescription = read(
            reader = reader,
            adapters = adapters,
        )

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): LookupErrorDescription {
            var value: String? = null
            while (true) {
                when ((reader.selectName(FIELD_NAMES))) {
                    0 -> value = NullableStringAdapter.fromJson(reader, adapters)
                    else -> {
                        return LookupErrorDescription(
                            value
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: LookupErrorDescription) {
            write(
                writer = writer,
                adapters = adapters,
                value = value
            )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: LookupErrorDescription) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /**
     * Turns one list element into NgpPlayer, which carries the typename plus one slot for each
     * possible concrete type; a slot stays null when its type check fails.
     */
    object PlayerResultAdapter: Adapter<NgpPlayer> {
        private val FIELD_NAMES = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): NgpPlayer = read(
            reader = reader,
            adapters = adapters,
        )

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): NgpPlayer {
            var __typename: String? = null
            while (true) {
                when ((reader.selectName(FIELD_NAMES))) {
                    // StringAdapter does not accept null, so a JSON null for __typename fails here
                    // rather than at the check below.
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    else -> {
                        // This first pass looks only for __typename, and selectName skips every
                        // other field until the element ends. With no __typename, none of the type
                        // checks below can run, so parsing stops with IllegalStateException.
                        if (__typename == null) {
                            throw IllegalStateException("__typename was not found")
                        }
                        break
                    }
                }
            }
            // The buffered object is read again for each type condition that matches __typename
            var ngpPlayer: NgpPlayerDetails? = null
            // The check passes when __typename is the named type. For example,
            // "NGPPlayerNotFoundError" passes only the second check, so the result has
            // notFoundError filled and ngpPlayer and lookupError null.
            if (possibleTypes("NGPPlayer").evaluate(adapters.falseVariables, __typename, adapters.deferredFragmentIdentifiers, null)) {
                // The first loop has already consumed the element, so rewind moves back to its
                // start; without it the fragment adapter would find no fields. This relies on the
                // caller having buffered the element, as PlayersAdapter does with obj(true).
                reader.rewind()
                // NGPPlayerAdapter has no __typename in its FIELD_NAMES, so selectName skips that
                // name on this pass.
                ngpPlayer = NGPPlayerAdapter.read(reader, adapters)
            }
            var notFoundError: PlayerNotFoundError? = null
            if (possibleTypes("NGPPlayerNotFoundError").evaluate(adapters.falseVariables, __typename, adapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                notFoundError = PlayerNotFoundErrorAdapter.read(reader, adapters)
            }
            var lookupError: PlayerLookupError? = null
            if (possibleTypes("NGPPlayerLookupError").evaluate(adapters.falseVariables, __typename, adapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                lookupError = PlayerLookupErrorAdapter.read(reader, adapters)
            }
            // If __typename matches none of the three types, all three slots are null and only the
            // typename is kept.
            return NgpPlayer(
                __typename,
                ngpPlayer,
                notFoundError,
                lookupError
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpPlayer) {
            write(
                writer = writer,
                adapters = adapters,
                value = value
            )
        }

        /**
         * Writes the typename and then the fields of each present slot into the same JSON object,
         * joining what read split apart; a null slot adds nothing.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpPlayer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            if (value.ngpPlayer != null) {
                NGPPlayerAdapter.write(
                    writer = writer,
                    adapters = adapters,
                    value = value.ngpPlayer
                )
            }
            if (value.notFoundError != null) {
                PlayerNotFoundErrorAdapter.write(
                    writer = writer,
                    adapters = adapters,
                    value = value.notFoundError
                )
            }
            if (value.lookupError != null) {
                PlayerLookupErrorAdapter.write(
                    writer = writer,
                    adapters = adapters,
                    value = value.lookupError
                )
            }
        }
    }

    /**
     * Reads the fields of the player type itself, where id is required and presence is optional.
     */
    object NGPPlayerAdapter: Adapter<NgpPlayerDetails> {
        private val FIELD_NAMES = listOf(
            "id",
            "presence",
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): NgpPlayerDetails = read(
            reader = reader,
            adapters = adapters,
        )

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): NgpPlayerDetails {
            var id: String? = null
            var presence: Presence? = null
            while (true) {
                when ((reader.selectName(FIELD_NAMES))) {
                    0 -> id = StringAdapter.fromJson(reader, adapters)
                    // presence is a nested object that PresenceAdapter reads through obj() without
                    // buffering, because nothing rewinds it, and it may be JSON null.
                    1 -> presence = PresenceAdapter.obj().nullable().fromJson(reader, adapters)
                    else -> {
                        // missingField never returns, so parsing stops with an error naming "id"
                        // when the key never appeared; after this check id is known to be
                        // non-null.
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        return NgpPlayerDetails(
                            id,
                            presence
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpPlayerDetails) {
            write(
                writer = writer,
                adapters = adapters,
                value = value
            )
        }

        /**
         * id goes through the non-null StringAdapter, which matches the required check in read.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpPlayerDetails) {
            writer.name("id")
            StringAdapter.toJson(writer, adapters, value.id)
            writer.name("presence")
            PresenceAdapter.obj().nullable().toJson(writer, adapters, value.presence)
        }
    }

    /**
     * Reads the lookup-error branch from the element that PlayerResultAdapter rewound, so
     * __typename is read a second time here.
     */
    object PlayerLookupErrorAdapter: Adapter<PlayerLookupError> {
        private val FIELD_NAMES = listOf(
            "__typename",
            "playerId",
            "localizedDescription",
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): PlayerLookupError = read(
            reader = reader,
            adapters = adapters,
        )

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlayerLookupError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: LookupErrorDescription? = null
            while (true) {
                when ((reader.selectName(FIELD_NAMES))) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    1 -> playerId = StringAdapter.fromJson(reader, adapters)
                    2 -> localizedDescription = LookupErrorValueAdapter.obj().nullable().fromJson(reader, adapters)
                    else -> {
                        // __typename and playerId are both required and are checked in this order,
                        // so an element that lacks both reports __typename.
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        if (playerId == null) {
                            missingField(reader, "playerId")
                        }
                        return PlayerLookupError(
                            __typename,
                            playerId,
                            localizedDescription
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlayerLookupError) {
            write(
                writer = writer,
                adapters = adapters,
                value = value
            )
        }

        /**
         * All three names are written every time, and a null localizedDescription is written as
         * JSON null.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlayerLookupError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, adapters, value.playerId)
            writer.name("localizedDescription")
            LookupErrorValueAdapter.obj().nullable().toJson(writer, adapters, value.localizedDescription)
        }
    }

    /**
     * Has the same field set and required checks as PlayerLookupErrorAdapter and differs only in
     * building its description through ValueAdapter.
     */
    object PlayerNotFoundErrorAdapter: Adapter<PlayerNotFoundError> {
        private val FIELD_NAMES = listOf(
            "__typename",
            "playerId",
            "localizedDescription",
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): PlayerNotFoundError = read(
            reader = reader,
            adapters = adapters,
        )

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlayerNotFoundError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: NotFoundErrorDescription? = null
            while (true) {
                when ((reader.selectName(FIELD_NAMES))) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    1 -> playerId = StringAdapter.fromJson(reader, adapters)
                    2 -> localizedDescription = ValueAdapter.obj().nullable().fromJson(reader, adapters)
                    else -> {
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        if (playerId == null) {
                            missingField(reader, "playerId")
                        }
                        return PlayerNotFoundError(
                            __typename,
                            playerId,
                            localizedDescription
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlayerNotFoundError) {
            write(
                writer = writer,
                adapters = adapters,
                value = value
            )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlayerNotFoundError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, adapters, value.playerId)
            writer.name("localizedDescription")
            ValueAdapter.obj().nullable().toJson(writer, adapters, value.localizedDescription)
        }
    }

    /**
     * Reads a player's presence object; every field is optional, so an empty object yields a
     * Presence with all four values null.
     */
    object PresenceAdapter: Adapter<Presence> {
        private val FIELD_NAMES = listOf(
            "status",
            "activeAt",
            "app",
            "isPlayingSameGame",
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): Presence = read(
            reader = reader,
            adapters = adapters,
        )

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): Presence {
            var status: PresenceStatus? = null
            var activeAt: Any? = null
            var app: App? = null
            var isPlayingSameGame: Boolean? = null
            while (true) {
                when ((reader.selectName(FIELD_NAMES))) {
                    0 -> status = PresenceStatusAdapter.nullable().fromJson(reader, adapters)
                    // activeAt has no typed adapter: NullableAnyAdapter keeps whatever JSON value
                    // arrives (string, number, map, list or null) as a plain Kotlin value, which
                    // callers must cast.
                    1 -> activeAt = NullableAnyAdapter.fromJson(reader, adapters)
                    // app nests AppAdapter through obj(), which opens the object before
                    // AppAdapter.read runs and closes it afterwards.
                    2 -> app = AppAdapter.obj().nullable().fromJson(reader, adapters)
                    3 -> isPlayingSameGame = NullableBooleanAdapter.fromJson(reader, adapters)
                    else -> {
                        return Presence(
                            status,
                            activeAt,
                            app,
                            isPlayingSameGame
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Presence) {
            write(
                writer = writer,
                adapters = adapters,
                value = value
            )
        }

        /**
         * Fields are written in the order of FIELD_NAMES, though read accepts them in any order.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Presence) {
            writer.name("status")
            PresenceStatusAdapter.nullable().toJson(writer, adapters, value.status)
            writer.name("activeAt")
            NullableAnyAdapter.toJson(writer, adapters, value.activeAt)
            writer.name("app")
            AppAdapter.obj().nullable().toJson(writer, adapters, value.app)
            writer.name("isPlayingSameGame")
            NullableBooleanAdapter.toJson(writer, adapters, value.isPlayingSameGame)
        }
    }
}
