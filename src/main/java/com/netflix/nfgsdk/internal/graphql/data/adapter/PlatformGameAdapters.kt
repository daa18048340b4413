/*
 * Converts a current-platform-game response to and from JSON through a chain of adapters.
 * PlatformGameResultAdapter passes its two keys to CurrentPlatformGameAdapter and
 * GatewayRequestDetailsAdapter; CurrentPlatformGameAdapter passes game to GameAdapter, which
 * passes heroImageAsset to HeroImageAssetAdapter. Each readValue loops on selectName until no
 * known key is left, so keys may arrive in any order. Each writeValue emits its keys in the order
 * of its FIELD_NAMES, with nulls written out.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.platformgame.CurrentPlatformGame
import com.netflix.nfgsdk.internal.graphql.data.platformgame.Game
import com.netflix.nfgsdk.internal.graphql.data.platformgame.GatewayRequestDetails
import com.netflix.nfgsdk.internal.graphql.data.platformgame.HeroImageAsset
import com.netflix.nfgsdk.internal.graphql.data.platformgame.PlatformGameResult

object PlatformGameAdapters {

    /** PlatformGameResult: currentPlatformGame (nullable) + gatewayRequestDetails (nullable). */
    object PlatformGameResultAdapter : Adapter<PlatformGameResult> {
        /**
         * selectName returns the index in this list, so the order must match the when branches
         * below: 0 is ngpCurrentPlatformGame, 1 is gatewayRequestDetails.
         */
        private val FIELD_NAMES = listOf("ngpCurrentPlatformGame", "gatewayRequestDetails")
        const val VERSION: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformGameResult =
            readValue(reader, customScalarAdapters)

        fun readValue(reader: JsonReader, adapters: CustomScalarAdapters): PlatformGameResult {
            var currentPlatformGame: CurrentPlatformGame? = null
            var gatewayRequestDetails: GatewayRequestDetails? = null
            // No key here is required, so an empty object {} reads as PlatformGameResult(null,
            // null); if a key repeats, its last value wins.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // obj() wraps the nested read in beginObject/endObject, so the nested
                    // readValue sees only that object's keys; nullable() turns a JSON null into a
                    // null property instead of failing.
                    0 -> currentPlatformGame = CurrentPlatformGameAdapter.obj().nullable().fromJson(reader, adapters)
                    1 -> gatewayRequestDetails = GatewayRequestDetailsAdapter.obj().nullable().fromJson(reader, adapters)
                    else -> break
                }
            }
            return PlatformGameResult(currentPlatformGame, gatewayRequestDetails)
        }

        /**
         * Both keys are always written, so a null property appears as "ngpCurrentPlatformGame":
         * null rather than being dropped.
         */
        fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlatformGameResult) {
            writer.name("ngpCurrentPlatformGame")
            CurrentPlatformGameAdapter.obj().nullable().toJson(writer, adapters, value.currentPlatformGame)
            writer.name("gatewayRequestDetails")
            GatewayRequestDetailsAdapter.obj().nullable().toJson(writer, adapters, value.gatewayRequestDetails)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlatformGameResult) =
            writeValue(writer, adapters, value)
    }

    /** CurrentPlatformGame: game (nullable). */
    object CurrentPlatformGameAdapter : Adapter<CurrentPlatformGame> {
        private val FIELD_NAMES = listOf("game")
        const val VERSION: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlatformGame =
            readValue(reader, customScalarAdapters)

        fun readValue(reader: JsonReader, adapters: CustomScalarAdapters): CurrentPlatformGame {
            var game: Game? = null
            while (true) {
                // The single known key has index 0; -1 from selectName means the object has no
                // more known keys.
                if (reader.selectName(FIELD_NAMES) == 0) {
                    game = GameAdapter.obj().nullable().fromJson(reader, adapters)
                } else {
                    break
                }
            }
            // An absent game and "game": null both give CurrentPlatformGame(null).
            return CurrentPlatformGame(game)
        }

        fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: CurrentPlatformGame) {
            writer.name("game")
            GameAdapter.obj().nullable().toJson(writer, adapters, value.game)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CurrentPlatformGame) =
            writeValue(writer, adapters, value)
    }

    /** Game: gameId + unifiedEntityId + heroImageAsset (nullable). */
    object GameAdapter : Adapter<Game> {
        /**
         * Indexes 0, 1 and 2 here map to gameId, unifiedEntityId and heroImageAsset in the when
         * branches of readValue.
         */
        private val FIELD_NAMES = listOf("gameId", "unifiedEntityId", "heroImageAsset")
        const val VERSION: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Game =
            readValue(reader, customScalarAdapters)

        fun readValue(reader: JsonReader, adapters: CustomScalarAdapters): Game {
            var gameId: Int? = null
            var unifiedEntityId: String? = null
            var heroImageAsset: HeroImageAsset? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // IntAdapter and StringAdapter read non-null values, so these two keys carry a
                    // number and a string, while heroImageAsset may be null.
                    0 -> gameId = IntAdapter.fromJson(reader, adapters)
                    1 -> unifiedEntityId = StringAdapter.fromJson(reader, adapters)
                    2 -> heroImageAsset = HeroImageAssetAdapter.obj().nullable().fromJson(reader, adapters)
                    else -> break
                }
            }
            // Only these two keys are required: {"gameId": 7} fails on unifiedEntityId through
            // missingField, while {"gameId": 7, "unifiedEntityId": "u"} gives Game(7, "u", null).
            if (gameId == null) missingField(reader, "gameId")
            if (unifiedEntityId == null) missingField(reader, "unifiedEntityId")
            // missingField never returns, so gameId and unifiedEntityId are smart-cast to non-null
            // when the Game is built.
            return Game(gameId, unifiedEntityId, heroImageAsset)
        }

        fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: Game) {
            writer.name("gameId")
            IntAdapter.toJson(writer, adapters, value.gameId)
            writer.name("unifiedEntityId")
            StringAdapter.toJson(writer, adapters, value.unifiedEntityId)
            writer.name("heroImageAsset")
            // A null heroImageAsset is written as an explicit JSON null through nullable().
            HeroImageAssetAdapter.obj().nullable().toJson(writer, adapters, value.heroImageAsset)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Game) =
            writeValue(writer, adapters, value)
    }

    /** HeroImageAsset: url + key (both nullable String fields). */
    object HeroImageAssetAdapter : Adapter<HeroImageAsset> {
        private val FIELD_NAMES = listOf("url", "key")
        const val VERSION: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeroImageAsset =
            readValue(reader, customScalarAdapters)

        /**
         * Neither key is required, so {} reads as HeroImageAsset(null, null), and {"url": "a"} as
         * HeroImageAsset("a", null).
         */
        fun readValue(reader: JsonReader, adapters: CustomScalarAdapters): HeroImageAsset {
            var url: String? = null
            var key: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // NullableStringAdapter accepts a JSON null, so an explicit null and a missing
                    // key give the same result.
                    0 -> url = NullableStringAdapter.fromJson(reader, adapters)
                    1 -> key = NullableStringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            return HeroImageAsset(url, key)
        }

        fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: HeroImageAsset) {
            writer.name("url")
            // Both keys are written even when null, so output always has both url and key.
            NullableStringAdapter.toJson(writer, adapters, value.url)
            writer.name("key")
            NullableStringAdapter.toJson(writer, adapters, value.key)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: HeroImageAsset) =
            writeValue(writer, adapters, value)
    }

    /** GatewayRequestDetails: __typename + requestId. */
    object GatewayRequestDetailsAdapter : Adapter<GatewayRequestDetails> {
        private val FIELD_NAMES = listOf("__typename", "requestId")
        const val VERSION: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GatewayRequestDetails =
            readValue(reader, customScalarAdapters)

        /**
         * __typename is required and requestId is optional: {"__typename": "X"} gives
         * GatewayRequestDetails("X", null), while {"requestId": "r1"} fails at the check below.
         */
        fun readValue(reader: JsonReader, adapters: CustomScalarAdapters): GatewayRequestDetails {
            var typename: String? = null
            var requestId: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> requestId = NullableStringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // missingField throws, and its Nothing return lets typename be smart-cast to String
            // for the constructor.
            if (typename == null) missingField(reader, "__typename")
            return GatewayRequestDetails(typename, requestId)
        }

        fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: GatewayRequestDetails) {
            // __typename is written first, then requestId, which is null when the read found no
            // value.
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            writer.name("requestId")
            NullableStringAdapter.toJson(writer, adapters, value.requestId)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: GatewayRequestDetails) =
            writeValue(writer, adapters, value)
    }
}
