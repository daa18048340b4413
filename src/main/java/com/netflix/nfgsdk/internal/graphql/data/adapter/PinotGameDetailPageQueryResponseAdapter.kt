/*
 * Converts the game-detail-page query response between JSON and its model classes: a top-level
 * games array, the identity fields of each game, and six fragment objects read from the same JSON
 * object. GamesAdapter passes each array element to GameAdapter through a buffered object wrapper.
 * GameAdapter reads its two fields and then rewinds so that GameDetailsAdapter can read the same
 * object again. GameDetailsAdapter rewinds once more before each fragment adapter. Writing follows
 * the same chain and flattens the details and fragments into the game's own object.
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
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery

object PinotGameDetailPageQueryResponseAdapter {
  object GamesAdapter : Adapter<PinotGameDetailPageQuery.Data> {
    /**
     * These are the field names matched by selectName; the returned index picks the branch below.
     */
    private val NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        PinotGameDetailPageQuery.Data {
      var games: List<PinotGameDetailPageQuery.Game?>? = null
      // Reading stops at the first selectName result other than 0, so games stays null if the key
      // never appeared.
      while (true) {
        when (reader.selectName(NAMES)) {
          // obj(true) buffers each game object so the rewind calls in GameAdapter and
          // GameDetailsAdapter can read it again; both the array and its elements may be null.
          0 -> games =
              GameAdapter.obj(true).nullable().list().nullable()
                  .fromJson(reader, adapters)
          else -> break
        }
      }
      return PinotGameDetailPageQuery.Data(
        games = games
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: PinotGameDetailPageQuery.Data,
    ) {
      writer.name("games")
      GameAdapter.obj(true).nullable().list().nullable().toJson(writer, adapters, value.games)
    }
  }

  object GameAdapter : Adapter<PinotGameDetailPageQuery.Game> {
    private val NAMES: List<String> = listOf("__typename", "unifiedEntityId")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        PinotGameDetailPageQuery.Game {
      var __typename: String? = null
      var unifiedEntityId: String? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          1 -> unifiedEntityId = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the game object, so GameDetailsAdapter sees every field
      // again, including the two just read.
      reader.rewind()
      val details = GameDetailsAdapter.fromJson(reader, adapters)
      // The required-field checks run only after the details are read; missingField does not
      // return, so a game missing either field fails instead of producing a model.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (unifiedEntityId == null) {
        missingField(reader, "unifiedEntityId")
      }
      return PinotGameDetailPageQuery.Game(
        __typename = __typename,
        unifiedEntityId = unifiedEntityId,
        details = details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: PinotGameDetailPageQuery.Game,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, adapters, value.unifiedEntityId)
      // The details are written without a key or a new object, so their fields land in the game's
      // own object beside the two identity fields.
      GameDetailsAdapter.toJson(writer, adapters, value.details)
    }
  }

  object GameDetailsAdapter : Adapter<PinotGameDetailPageQuery.GameDetails> {
    private val NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        PinotGameDetailPageQuery.GameDetails {
      // __typename is read again here because the details model keeps its own copy of it.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // Every fragment reads the same object, so the reader is rewound before each one.
      reader.rewind()
      // The fragment results go to the model unchecked; only __typename is validated below.
      val gameSummary =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummaryResponseAdapter.GameSummary.fromJson(reader,
          adapters)
      reader.rewind()
      val gameArtwork =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtworkResponseAdapter.GameArtwork.fromJson(reader,
          adapters)
      reader.rewind()
      val gameBillboard =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboardResponseAdapter.GameBillboard.fromJson(reader,
          adapters)
      reader.rewind()
      val gameMetadata =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameMetadataResponseAdapter.GameMetadata.fromJson(reader,
          adapters)
      reader.rewind()
      val gameMedia =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameMediaResponseAdapter.GameMedia.fromJson(reader,
          adapters)
      reader.rewind()
      val gameAvailability =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameAvailabilityResponseAdapter.GameAvailability.fromJson(reader,
          adapters)
      // A missing __typename fails the read only after all six fragments have been parsed.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return PinotGameDetailPageQuery.GameDetails(
        __typename = __typename,
        gameSummary = gameSummary,
        gameArtwork = gameArtwork,
        gameBillboard = gameBillboard,
        gameMetadata = gameMetadata,
        gameMedia = gameMedia,
        gameAvailability = gameAvailability
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: PinotGameDetailPageQuery.GameDetails,
    ) {
      // Writing mirrors reading: __typename comes first, then each fragment writes its fields
      // straight into the current object, in the same order they were read.
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummaryResponseAdapter.GameSummary.toJson(writer,
          adapters, value.gameSummary)
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtworkResponseAdapter.GameArtwork.toJson(writer,
          adapters, value.gameArtwork)
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboardResponseAdapter.GameBillboard.toJson(writer,
          adapters, value.gameBillboard)
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameMetadataResponseAdapter.GameMetadata.toJson(writer,
          adapters, value.gameMetadata)
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameMediaResponseAdapter.GameMedia.toJson(writer,
          adapters, value.gameMedia)
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameAvailabilityResponseAdapter.GameAvailability.toJson(writer,
          adapters, value.gameAvailability)
    }
  }
}
