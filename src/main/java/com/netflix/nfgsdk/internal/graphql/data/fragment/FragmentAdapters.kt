/*
 * Converts EntityMetrics and the objects nested in it between Apollo JSON and Kotlin values, with
 * one Adapter object per type whose fromJson and toJson delegate to read and write helpers. Every
 * read helper walks the current object with selectName over its RESPONSE_NAMES, keeps each matched
 * value in a local, and then rejects any required field left unset. Polymorphic objects are read
 * by taking __typename first, rewinding the reader and parsing the same object again with another
 * adapter, so callers wrap them in obj(true) to get a rewindable buffered reader. Write helpers
 * emit only names and values; the enclosing braces come from the obj wrapper the caller applies.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityMetrics.ArtworkValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityMetrics.DisplayInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityMetrics.GameEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityMetrics.Icon
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityMetrics.OnPress
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityMetrics.UnifiedEntity
import com.netflix.nfgsdk.internal.graphql.data.type.PageType
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PageTypeAdapter

/**
 * JSON adapters for [EntityMetrics] and the objects nested in it.
 */
object FragmentAdapters {

    /**
     * Adapter for [Icon].
     */
    object IconAdapter : Adapter<Icon> {
        private val RESPONSE_NAMES: List<String> = listOf("icon")

        const val FIELD_COUNT: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon =
            readIcon(reader, customScalarAdapters)

        /**
         * Writes just the icon member into an object the caller has already opened; a null artwork
         * is written as an explicit JSON null by the nullable wrapper.
         */
        fun writeIcon(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Icon
        ) {
            writer.name("icon")
            // Buffering matches the read side, where IconValueAdapter rewinds inside this nested
            // object, so readIcon and writeIcon keep the same wrapper chain.
            IconValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
        }

        /**
         * An object without icon, such as {}, yields Icon(null) because nothing here is required.
         */
        fun readIcon(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon {
            var _artwork: ArtworkValue? = null

            // selectName returns the position of the next matched name in RESPONSE_NAMES, here
            // only 0 for icon, and any other result ends the loop; the same pattern drives every
            // read helper below.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _artwork = IconValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return Icon(
                _artwork
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Icon
        ) = writeIcon(writer, customScalarAdapters, value)
    }

    /**
     * Reads __typename, then rewinds and reads the same object again as a BasicImage, because
     * the metric fields sit beside __typename. Rewinding needs a buffered reader, which callers
     * get through obj(true).
     */
    object IconValueAdapter : Adapter<ArtworkValue> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        const val FIELD_COUNT: Int = 8

        /**
         * BasicImageAdapter writes with no name of its own, so the image members sit in the same
         * object as __typename, mirroring how readArtworkValue parses that one object twice.
         */
        fun writeArtworkValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ArtworkValue
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            BasicImageAdapters.BasicImageAdapter.toJson(writer, customScalarAdapters, value.metric)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkValue =
            readArtworkValue(reader, customScalarAdapters)

        /**
         * Two passes over one object: the first only picks out __typename, and the second, after
         * rewind, hands the whole object, __typename included, to BasicImageAdapter.
         */
        fun readArtworkValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkValue {
            var _typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Returns the reader to the start of the current object; without it BasicImageAdapter
            // would start after the members the first pass already consumed.
            reader.rewind()

            val _metric: BasicImage = BasicImageAdapters.BasicImageAdapter.fromJson(reader, customScalarAdapters)

            // The check runs after the BasicImage pass, so a failure inside BasicImageAdapter
            // surfaces before a missing __typename; missingField throws, which lets _typename be
            // passed on as non-null.
            if (_typename == null) {
                missingField(reader, "__typename")
            }

            return ArtworkValue(
                _typename,
                _metric
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ArtworkValue
        ) = writeArtworkValue(writer, customScalarAdapters, value)
    }

    /**
     * Reads and writes a game record: gameId, detailsPageType and unifiedEntityId are required and
     * fail through missingField when absent, while title and tags may be missing or null.
     * UnifiedEntityAdapter calls readGameEntity directly after a rewind, bypassing fromJson.
     */
    object GameEntityAdapter : Adapter<GameEntity> {
        private val RESPONSE_NAMES: List<String> = listOf("gameId", "detailsPageType", "unifiedEntityId", "title", "tags")

        const val FIELD_COUNT: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameEntity =
            readGameEntity(reader, customScalarAdapters)

        fun readGameEntity(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameEntity {
            var _gameId: Int? = null
            var _detailsPageType: PageType? = null
            var _unifiedEntityId: String? = null
            var _title: String? = null
            var _tags: List<DisplayInfo?>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _detailsPageType = PageTypeAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Reads a nullable list of nullable objects, unbuffered because
                    // DisplayInfoAdapter never rewinds: "tags": null gives null, and [null, {"id":
                    // 3}] gives a list of null and DisplayInfo(3, null, null).
                    4 -> _tags = DisplayInfoAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Required fields are checked only after the loop, so they may arrive in any order;
            // missingField throws, so the constructor receives them as non-null.
            if (_gameId == null) {
                missingField(reader, "gameId")
            }

            if (_detailsPageType == null) {
                missingField(reader, "detailsPageType")
            }

            if (_unifiedEntityId == null) {
                missingField(reader, "unifiedEntityId")
            }

            return GameEntity(
                _gameId,
                _detailsPageType,
                _unifiedEntityId,
                _title,
                _tags
            )
        }

        /**
         * All five names are written every time, so a null title or tags appears as an explicit
         * JSON null rather than being left out.
         */
        fun writeGameEntity(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameEntity
        ) {
            writer.name("gameId")
            IntAdapter.toJson(writer, customScalarAdapters, value.gameId)

            writer.name("detailsPageType")
            PageTypeAdapter.toJson(writer, customScalarAdapters, value.detailsPageType)

            writer.name("unifiedEntityId")
            StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("tags")
            DisplayInfoAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameEntity
        ) = writeGameEntity(writer, customScalarAdapters, value)
    }

    /**
     * Handles a press action the same way IconValueAdapter handles artwork: __typename is read,
     * the reader is rewound and the whole object is parsed by PressTargetAdapter. Writing puts the
     * target's fields directly after __typename in the same object, and reading relies on the
     * obj(true) wrapper EntityMetricsAdapter applies.
     */
    object OnPressAdapter : Adapter<OnPress> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        const val FIELD_COUNT: Int = 8

        fun writeOnPress(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnPress
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            PressTargetAdapters.PressTargetAdapter.toJson(writer, customScalarAdapters, value.target)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPress =
            readOnPress(reader, customScalarAdapters)

        fun readOnPress(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPress {
            var _typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            reader.rewind()

            val _target: PressTarget = PressTargetAdapters.PressTargetAdapter.fromJson(reader, customScalarAdapters)

            if (_typename == null) {
                missingField(reader, "__typename")
            }

            return OnPress(
                _typename,
                _target
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnPress
        ) = writeOnPress(writer, customScalarAdapters, value)
    }

    /**
     * No field here is required, so an empty object gives EntityMetrics(null, null, null); this
     * adapter never rewinds, and each child gets the buffering its own reads need.
     */
    object EntityMetricsAdapter : Adapter<EntityMetrics> {
        private val RESPONSE_NAMES: List<String> = listOf("unifiedEntity", "onPress", "contextualArtwork")

        const val FIELD_COUNT: Int = 8

        fun writeEntityMetrics(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EntityMetrics
        ) {
            writer.name("unifiedEntity")
            // UnifiedEntity and OnPress reads rewind, so both get obj(true); the write wrappers
            // are kept identical to those in readEntityMetrics.
            UnifiedEntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.unifiedEntity)

            writer.name("onPress")
            OnPressAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.onPress)

            writer.name("contextualArtwork")
            // IconAdapter never rewinds, so obj(false) is enough; the buffering its artwork needs
            // is added one level down in readIcon.
            IconAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.contextualArtwork)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityMetrics =
            readEntityMetrics(reader, customScalarAdapters)

        fun readEntityMetrics(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityMetrics {
            var _unifiedEntity: UnifiedEntity? = null
            var _onPress: OnPress? = null
            var _contextualArtwork: Icon? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _unifiedEntity = UnifiedEntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _onPress = OnPressAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _contextualArtwork = IconAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return EntityMetrics(
                _unifiedEntity,
                _onPress,
                _contextualArtwork
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EntityMetrics
        ) = writeEntityMetrics(writer, customScalarAdapters, value)
    }

    /**
     * Every field of a tag entry is optional on both sides, so an empty object gives
     * DisplayInfo(null, null, null) and null values are written as explicit nulls.
     */
    object DisplayInfoAdapter : Adapter<DisplayInfo> {
        private val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "isDisplayable")

        const val FIELD_COUNT: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayInfo =
            readDisplayInfo(reader, customScalarAdapters)

        fun writeDisplayInfo(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DisplayInfo
        ) {
            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("displayName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

            writer.name("isDisplayable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayable)
        }

        fun readDisplayInfo(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayInfo {
            var _id: Int? = null
            var _displayName: String? = null
            var _isDisplayable: Boolean? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _isDisplayable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return DisplayInfo(
                _id,
                _displayName,
                _isDisplayable
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DisplayInfo
        ) = writeDisplayInfo(writer, customScalarAdapters, value)
    }

    /**
     * Chooses which nested shapes a unified entity carries from its __typename. The first pass
     * reads only the typename, and the rest is parsed on a rewound reader, so it needs the
     * buffered reader EntityMetricsAdapter supplies through obj(true).
     */
    object UnifiedEntityAdapter : Adapter<UnifiedEntity> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        const val FIELD_COUNT: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnifiedEntity =
            readUnifiedEntity(reader, customScalarAdapters)

        fun readUnifiedEntity(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnifiedEntity {
            var _typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing __typename raises IllegalStateException here, not the missingField error
            // used by the other adapters in this file.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // possibleTypes("Game").evaluate is true only for typename Game, so a Game entity gets
            // both game and connection parsed from the same object, while any other typename, say
            // Show, leaves both null.
            return UnifiedEntity(
                typename = _typename,
                game = possibleTypes("Game").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null).let { if (it) {
                    // Each branch rewinds first because the earlier pass, either the typename loop
                    // or the game read, has already moved past the object's members.
                    reader.rewind()

                    GameEntityAdapter.readGameEntity(reader, customScalarAdapters)
                } else null },
                connection = possibleTypes("Game").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null).let { if (it) {
                    reader.rewind()

                    ConnectionAdapters.ConnectionAdapter.fromJson(reader, customScalarAdapters)
                } else null }
            )
        }

        fun writeUnifiedEntity(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UnifiedEntity
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            // game and connection are written inline after __typename without names of their own,
            // so a Game entity's object holds both sets of fields, and a null part is simply
            // omitted.
            value.game?.let{ GameEntityAdapter.writeGameEntity(writer, customScalarAdapters, it) }
            value.connection?.let { ConnectionAdapters.ConnectionAdapter.toJson(writer, customScalarAdapters, it) }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UnifiedEntity
        ) = writeUnifiedEntity(writer, customScalarAdapters, value)
    }
}
