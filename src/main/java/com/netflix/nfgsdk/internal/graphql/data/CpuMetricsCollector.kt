/*
 * Describes a GraphQL query with no variables that fetches the current player's id and the players
 * that player has blocked, each with a creation time and the shared player fields. The Apollo
 * runtime reads id(), document() or name() to send the operation, then uses adapter() to parse the
 * JSON reply into the nested Data, NgpCurrentPlayer, OnNGPCurrentPlayer, Block and Player classes.
 * Since there are no variables, serializeVariables writes nothing and all instances compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PlayerPrivacyBlocksResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatusAsync

/**
 * Query for the players blocked by the current player.
 */
class CpuMetricsCollector() : Query<CpuMetricsCollector.Data> {
    companion object {
        /**
         * Returned by id() as the identifier of this operation; this code keeps it beside
         * QUERY_DOCUMENT but does not derive it from the document.
         */
        const val OPERATION_ID = "e8a43778-732f-44f7-b5ef-5a4a03559858"
        const val OPERATION_NAME = "NgpPlayerPrivacyBlocks"
        val QUERY_DOCUMENT: String
            get() = "query NgpPlayerPrivacyBlocks { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id blocks { createdAt player { __typename ...playerFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"

    }

    /**
     * Root of the parsed reply. ngpCurrentPlayer is nullable, and hashCode maps the null case to
     * 0.
     */
    data class Data(
        val ngpCurrentPlayer: NgpCurrentPlayer?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (ngpCurrentPlayer != other.ngpCurrentPlayer) return false

            return true
        }

        override fun hashCode(): Int = ngpCurrentPlayer?.hashCode() ?: 0

        override fun toString(): String =
            "Data(ngpCurrentPlayer=$ngpCurrentPlayer)"
    }

    /**
     * Both fields are non-null. hashCode is 31 * hash(__typename) + hash(onNGPCurrentPlayer), so
     * hashes of 2 and 5 give 67.
     */
    data class NgpCurrentPlayer(
        val __typename: String,
        val onNGPCurrentPlayer: OnNGPCurrentPlayer,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpCurrentPlayer) return false

            if (__typename != other.__typename) return false
            if (onNGPCurrentPlayer != other.onNGPCurrentPlayer) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + onNGPCurrentPlayer.hashCode()
            return result
        }

        override fun toString(): String =
            "NgpCurrentPlayer(__typename=$__typename, onNGPCurrentPlayer=$onNGPCurrentPlayer)"
    }

    /**
     * blocks is never null. An empty list means the player has blocked no one. List equality
     * compares elements in order, so the same blocks in a different order are not equal.
     */
    data class OnNGPCurrentPlayer(
        val id: String,
        val blocks: List<Block>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPCurrentPlayer) return false

            if (id != other.id) return false
            if (blocks != other.blocks) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + blocks.hashCode()
            return result
        }

        override fun toString(): String =
            "OnNGPCurrentPlayer(id=$id, blocks=$blocks)"
    }


    /**
     * createdAt is typed Any, so equality and hashing depend on the runtime object the adapter
     * stores there. Block and Player keep the toString that the data class generates.
     */
    data class Block(
        val createdAt: Any,
        val player: Player,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Block) return false

            if (createdAt != other.createdAt) return false
            if (player != other.player) return false

            return true
        }

        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + player.hashCode()
            return result
        }
    }

    /**
     * Wraps the shared PlayerFields fragment together with the concrete __typename. Two players
     * are equal only when both fields match.
     */
    data class Player(
        val __typename: String,
        val playerFields: PlayerFields,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Player) return false

            if (__typename != other.__typename) return false
            if (playerFields != other.playerFields) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + playerFields.hashCode()
            return result
        }
    }


    /**
     * id, document and name all return companion constants, so every instance reports the same
     * operation.
     */
    override fun id(): String {
        return CpuMetricsCollector.OPERATION_ID
    }

    override fun document(): String {
        return CpuMetricsCollector.QUERY_DOCUMENT
    }


    /**
     * Describes the root field for the runtime, typed by FriendshipStatusAsync.type, with its
     * selections taken from d.CpuMetricsCollector.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = FriendshipStatusAsync.type
        ).selections(com.netflix.nfgsdk.internal.graphql.data.d.CpuMetricsCollector.selections()).build()
    }

    /**
     * obj() wraps DataAdapter as the object adapter that turns the reply JSON into Data.
     */
    override fun adapter(): Adapter<Data> = PlayerPrivacyBlocksResponseAdapter.DataAdapter.obj()

    override fun name(): String = OPERATION_NAME

    /**
     * The query has no fields, so equality is by class alone: any two instances are equal and
     * share one hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this@CpuMetricsCollector::class == other::class
    }

    override fun hashCode(): Int {
        return this@CpuMetricsCollector::class.hashCode()
    }

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {}
}
