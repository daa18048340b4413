/*
 * Converts the JSON of the ngpPlayer GraphQL response into NgpPlayerQuery model objects and back,
 * through Apollo's Adapter interface. DataAdapter reads the top-level field and passes the nested
 * object to PlayerResultAdapter. PlayerResultAdapter first reads only __typename, then rewinds the
 * reader and passes the same object to PlayerAdapter, NotFoundErrorAdapter or LookupErrorAdapter,
 * whichever matches that type name. PlayerAdapter rewinds again before each fragment adapter, so
 * every fragment parses the object from its start; this relies on the buffering that DataAdapter
 * asks for with obj(true). Writing mirrors reading: the read/write helpers add their fields into
 * the object the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.ActionGroupAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.ActionsAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.HelpersAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerDataAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.UtilityAdapters

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER")
object PlayerAdapters {

  /**
   * Root adapter for the query result; its only field is the possibly null ngpPlayer object.
   */
  object DataAdapter : Adapter<NgpPlayerQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerQuery.Data {
      var ngpPlayer: NgpPlayerQuery.NgpPlayer? = null

      // selectName returns the index of a listed name, so 0 means "ngpPlayer"; any other result
      // ends the loop, and ngpPlayer stays null when the field never appears.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens and closes the nested JSON object and buffers it, which is what lets
          // PlayerResultAdapter and PlayerAdapter call rewind on it; nullable() turns a JSON null
          // into a null ngpPlayer.
          0 -> ngpPlayer = PlayerResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerQuery.Data(
        ngpPlayer = ngpPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpPlayerQuery.Data,
    ) {
      writer.name("ngpPlayer")
      // Uses the same obj(true).nullable() wrapping as reading, so a null ngpPlayer is written as
      // JSON null and otherwise as an object.
      PlayerResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpPlayer)
    }

    /**
     * The position of each name here is the number matched in the when branches above.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpPlayer")
  }

  /**
   * Reads the single "value" field of the not-found error's localizedDescription object; value is
   * kept null when it is JSON null or absent.
   */
  object NotFoundErrorDescriptionAdapter : Adapter<NgpPlayerQuery.NotFoundErrorDescription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerQuery.NotFoundErrorDescription {
      var value: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, unlike StringAdapter used for required
          // fields.
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerQuery.NotFoundErrorDescription(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayerQuery.NotFoundErrorDescription) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Same layout as NotFoundErrorDescriptionAdapter, but it builds the description type used by the
   * lookup error.
   */
  object LookupErrorDescriptionAdapter : Adapter<NgpPlayerQuery.LookupErrorDescription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerQuery.LookupErrorDescription {
      var value: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerQuery.LookupErrorDescription(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayerQuery.LookupErrorDescription) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Reads the union-like ngpPlayer object, whose concrete shape is chosen by its __typename.
   */
  object PlayerResultAdapter : Adapter<NgpPlayerQuery.NgpPlayer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerQuery.NgpPlayer {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This first pass matches only __typename; every other field is left for the
          // type-specific readers after a rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException before any branch runs if the object has no __typename.
      check(__typename != null) {
        "__typename was not found"
      }

      var player: NgpPlayerQuery.Player? = null
      // evaluate checks __typename against the single listed type name; for example, with
      // __typename "NGPPlayerNotFoundError" this branch is skipped, player stays null and only the
      // next branch runs.
      if(possibleTypes("NGPPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already consumed part of the object, so the reader has to go back to
        // its start before the full read.
        reader.rewind()
        player = PlayerAdapter.readPlayer(reader, customScalarAdapters)
      }

      var notFoundError: NgpPlayerQuery.NotFoundError? = null
      if(possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        notFoundError = NotFoundErrorAdapter.readNotFoundError(reader, customScalarAdapters)
      }

      var lookupError: NgpPlayerQuery.LookupError? = null
      if(possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        lookupError = LookupErrorAdapter.readLookupError(reader, customScalarAdapters)
      }

      // The three type names differ, so at most one of player, notFoundError and lookupError is
      // set; an unlisted __typename leaves all three null but still returns the typename.
      return NgpPlayerQuery.NgpPlayer(
        __typename = __typename,
        player = player,
        notFoundError = notFoundError,
        lookupError = lookupError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayerQuery.NgpPlayer) {
      // The helpers called below do not open an object of their own. They write into the object
      // the caller opened, after this __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.player != null) {
        PlayerAdapter.writePlayer(writer, customScalarAdapters, value.player)
      }
      if (value.notFoundError != null) {
        NotFoundErrorAdapter.writeNotFoundError(writer, customScalarAdapters, value.notFoundError)
      }
      if (value.lookupError != null) {
        LookupErrorAdapter.writeLookupError(writer, customScalarAdapters, value.lookupError)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads and writes the NGPPlayer member by combining five fragment adapters over the same JSON
   * object.
   */
  object PlayerAdapter : Adapter<NgpPlayerQuery.Player> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerQuery.Player = readPlayer(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpPlayerQuery.Player
    ) = writePlayer(writer, customScalarAdapters, value)

    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Collects __typename and then lets each fragment adapter read its own fields; the reader must
     * be positioned at the start of the buffered object.
     */
    fun readPlayer(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerQuery.Player {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment reads the same object again from its start.
      reader.rewind()
      // The reads must stay in this order: actions, actionGroup, utility, data, helpers. Each one
      // is preceded by its own rewind, and dropping a rewind would leave the next fragment
      // starting part-way through the object.
      val actions = ActionsAdapters.ActionsAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val actionGroup = ActionGroupAdapters.ActionGroupAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val utility = UtilityAdapters.UtilityAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val data = PlayerDataAdapters.PlayerDataAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val helpers = HelpersAdapters.HelpersAdapter.fromJson(reader, customScalarAdapters)

      // missingField throws if __typename was not in the object, so the returned Player always
      // carries a type name.
      return NgpPlayerQuery.Player(
        __typename = __typename ?: missingField(reader, "__typename"),
        actions = actions,
        actionGroup = actionGroup,
        utility = utility,
        data = data,
        helpers = helpers
      )
    }

    /**
     * Writes __typename and then each fragment's fields, in the same fragment order as readPlayer,
     * into the caller's open object.
     */
    fun writePlayer(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpPlayerQuery.Player,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment adapters are called without writer.name, so their fields join the same object
      // rather than forming a nested one.
      ActionsAdapters.ActionsAdapter.toJson(writer, customScalarAdapters, value.actions)

      ActionGroupAdapters.ActionGroupAdapter.toJson(writer, customScalarAdapters, value.actionGroup)

      UtilityAdapters.UtilityAdapter.toJson(writer, customScalarAdapters, value.utility)

      PlayerDataAdapters.PlayerDataAdapter.toJson(writer, customScalarAdapters, value.data)

      HelpersAdapters.HelpersAdapter.toJson(writer, customScalarAdapters, value.helpers)

    }
  }

  /**
   * Reads and writes the NGPPlayerNotFoundError member: a type name, a required playerId and an
   * optional description.
   */
  object NotFoundErrorAdapter : Adapter<NgpPlayerQuery.NotFoundError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerQuery.NotFoundError =
        readNotFoundError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpPlayerQuery.NotFoundError,
    ) = writeNotFoundError(writer, customScalarAdapters, value)

    /**
     * Index 0 is __typename, 1 is playerId and 2 is localizedDescription, matching the when
     * branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    fun readNotFoundError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerQuery.NotFoundError {
      var __typename: String? = null
      var playerId: String? = null
      var localizedDescription: NgpPlayerQuery.NotFoundErrorDescription? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() here is unbuffered because nothing rewinds inside the description object;
          // nullable() maps JSON null to a null description.
          2 -> localizedDescription = NotFoundErrorDescriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and playerId are required and missingField throws when either is absent;
      // localizedDescription may be null.
      return NgpPlayerQuery.NotFoundError(
        __typename = __typename ?: missingField(reader, "__typename"),
        playerId = playerId ?: missingField(reader, "playerId"),
        localizedDescription = localizedDescription
      )
    }

    fun writeNotFoundError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpPlayerQuery.NotFoundError,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES; a null localizedDescription is
      // written as JSON null.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

      writer.name("localizedDescription")
      NotFoundErrorDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)

    }
  }

  /**
   * Reads and writes the NGPPlayerLookupError member; it has the same three fields as the
   * not-found error, with LookupErrorDescription as its description type.
   */
  object LookupErrorAdapter : Adapter<NgpPlayerQuery.LookupError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerQuery.LookupError =
        readLookupError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpPlayerQuery.LookupError,
    ) = writeLookupError(writer, customScalarAdapters, value)

    /**
     * Index 0 is __typename, 1 is playerId and 2 is localizedDescription.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    fun readLookupError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerQuery.LookupError {
      var __typename: String? = null
      var playerId: String? = null
      var localizedDescription: NgpPlayerQuery.LookupErrorDescription? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> localizedDescription = LookupErrorDescriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with the not-found error, a missing __typename or playerId makes missingField throw,
      // while a missing description yields null.
      return NgpPlayerQuery.LookupError(
        __typename = __typename ?: missingField(reader, "__typename"),
        playerId = playerId ?: missingField(reader, "playerId"),
        localizedDescription = localizedDescription
      )
    }

    /**
     * Writes __typename, playerId and then the nullable description into the object already opened
     * by the caller.
     */
    fun writeLookupError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpPlayerQuery.LookupError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

      writer.name("localizedDescription")
      LookupErrorDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)

    }
  }
}
