/*
 * Converts the current player's friendship recommendations between JSON and the Utilities model
 * types, in both directions. CurrentPlayerAdapter reads the root ngpCurrentPlayer object through
 * PlayerWrapperAdapter. That adapter reads __typename, rewinds, and decodes the same object as
 * PlayerRecommendations: an id plus a list built by RecommendationAdapter. Each recommendation
 * holds a reason enum and a player. PlayerAdapter decodes the player object four times, once per
 * fragment adapter, rewinding before each pass. This only works because objects that get re-read
 * are wrapped with obj(true), which buffers them. When writing, the fragment fields go flat into
 * the enclosing JSON object instead of under keys of their own.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.Utilities
import com.netflix.nfgsdk.internal.graphql.data.fragment.CacheDispatcher
import com.netflix.nfgsdk.internal.graphql.data.fragment.ExecutorDeliveryResponseDeliveryRunnable
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerDetailsFragmentAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatefulSystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.RecommendationReasonAdapter

object NumberAdapters {
    /**
     * Root adapter: ngpCurrentPlayer is optional, and a missing key or a JSON null gives a null
     * value.
     */
    object CurrentPlayerAdapter : Adapter<Utilities.Data> {
        private val names: List<String> = listOf("ngpCurrentPlayer")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.Data) {
            writer.name("ngpCurrentPlayer")
            // Buffered, because PlayerWrapperAdapter rewinds inside this object.
            PlayerWrapperAdapter.obj(true).nullable()
                    .toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.Data {
            var ngpCurrentPlayer: Utilities.CompositeMetrics? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> ngpCurrentPlayer = PlayerWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return Utilities.Data(ngpCurrentPlayer)
        }
    }

    /**
     * Maps one recommendation; both fields are required and neither one accepts null.
     */
    object RecommendationAdapter : Adapter<Utilities.FriendshipRecommendation> {
        private val names = listOf("recommendationReason", "player")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.FriendshipRecommendation) {
            writer.name("recommendationReason")

            RecommendationReasonAdapter.toJson(writer, customScalarAdapters, value.recommendationReason)

            writer.name("player")
            // obj(true) buffers the player object, which PlayerAdapter needs for its repeated
            // rewinds; there is no nullable wrapper, so a null player cannot be written or read.
            PlayerAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.FriendshipRecommendation {
            var recommendationReason: RecommendationReason? = null
            var player: Utilities.Player? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> recommendationReason = RecommendationReasonAdapter.fromJson(reader, customScalarAdapters)
                    1 -> player = PlayerAdapter.obj(true).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // If either key is absent, missingField throws, and recommendationReason is checked
            // first.
            return Utilities.FriendshipRecommendation(
                    recommendationReason ?: missingField(reader, "recommendationReason"),
                    player ?: missingField(reader, "player"))
        }
    }

    /**
     * Unlike CompositeMetricsAdapter in the other adapters, this one applies no type-name
     * condition: the recommendations are always decoded from the same object.
     */
    object PlayerWrapperAdapter : Adapter<Utilities.CompositeMetrics> {
        private val names: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.CompositeMetrics) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // id and friendshipRecommendations are written into the same object as __typename.
            FriendshipRecommendationsAdapter.toJson(writer, customScalarAdapters, value.playerRecommendations)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.CompositeMetrics {
            var typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // This returns to the start of the object, so FriendshipRecommendationsAdapter can
            // find id and friendshipRecommendations even if they came before __typename.
            reader.rewind()

            val playerRecommendations = FriendshipRecommendationsAdapter.fromJson(reader, customScalarAdapters)

            // Because the recommendations are decoded first, a missing id or list fails there
            // before a missing __typename is reported.
            return Utilities.CompositeMetrics(
                    typename ?: missingField(reader, "__typename"), playerRecommendations)
        }
    }

    /**
     * Maps the player's id and the list of recommendations.
     */
    object FriendshipRecommendationsAdapter : Adapter<Utilities.PlayerRecommendations> {
        private val names = listOf("id", "friendshipRecommendations")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.PlayerRecommendations) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("friendshipRecommendations")
            // obj() is not buffered here, because RecommendationAdapter reads each element
            // straight through without rewinding; list() writes a JSON array, and for an empty
            // list that array is empty.
            RecommendationAdapter.obj().list()
                    .toJson(writer, customScalarAdapters, value.friendshipRecommendations)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.PlayerRecommendations {
            var id: String? = null
            var friendshipRecommendations: List<Utilities.FriendshipRecommendation>? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null for the list is not accepted, because there is no nullable
                    // wrapper.
                    1 -> friendshipRecommendations = RecommendationAdapter.obj().list().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Both fields are required. An empty array is still valid and gives an empty list.
            return Utilities.PlayerRecommendations(
                    id ?: missingField(reader, "id"),
                    friendshipRecommendations ?: missingField(reader, "friendshipRecommendations"))
        }
    }

    /**
     * Builds a player from one JSON object by running four fragment adapters over it, each of
     * which reads its own fields.
     */
    object PlayerAdapter : Adapter<Utilities.Player> {
        private val names: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.Player) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The four fragments each write their fields into this same object, in a fixed order,
            // right after __typename.
            CacheDispatcher.PlayerFragmentAdapter.toJson(writer, customScalarAdapters, value.playerFragment)
            PlayerDetailsFragmentAdapters.PlayerDetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.playerDetailsFragment)
            ExecutorDeliveryResponseDeliveryRunnable.SocialEvidenceFieldsAdapter.toJson(writer, customScalarAdapters, value.networkDispatcher)
            StatefulSystemMetricsCollector.PlayerExtrasFragmentAdapter.toJson(writer, customScalarAdapters, value.playerExtrasFragment)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.Player {
            var typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Each fragment adapter reads from the start of the object, so a rewind comes before
            // every pass, including the first, which follows the __typename scan.
            reader.rewind()

            val playerFragment = CacheDispatcher.PlayerFragmentAdapter.fromJson(reader, customScalarAdapters)

            reader.rewind()

            val playerDetailsFragment = PlayerDetailsFragmentAdapters.PlayerDetailsFragmentAdapter.fromJson(reader, customScalarAdapters)

            reader.rewind()

            val networkDispatcher = ExecutorDeliveryResponseDeliveryRunnable.SocialEvidenceFieldsAdapter.fromJson(reader, customScalarAdapters)

            reader.rewind()

            val playerExtrasFragment = StatefulSystemMetricsCollector.PlayerExtrasFragmentAdapter.fromJson(reader, customScalarAdapters)

            // A missing __typename is reported only after all four fragments have been decoded.
            return Utilities.Player(
                    typename ?: missingField(reader, "__typename"),
                    playerFragment,
                    playerDetailsFragment,
                    networkDispatcher,
                    playerExtrasFragment
            )
        }
    }
}
