/*
 * Converts the remove-friend mutation response between JSON and Kotlin objects, including a result
 * whose shape depends on its __typename. RemoveFriendMetricAdapter reads the top-level field and
 * passes the nested object to RemoveFriendResultAdapter through a buffered obj(true), which holds
 * the whole object so it can be rewound. RemoveFriendResultAdapter first reads only __typename.
 * Then, for each of three possible types that matches, it rewinds and re-reads the same object
 * with that type's fragment adapter. The three fragment adapters each map one nullable string
 * field.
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
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation

object RemoveFriendAdapters {
  object RemoveFriendMetricAdapter : Adapter<RemoveFriendMutation.Data> {
    private val RESPONSE_NAMES = listOf("ngpFriendship_removeFriend")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFriendMutation.Data = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFriendMutation.Data {
      var ngpFriendshipRemoveFriend: RemoveFriendMutation.RemoveFriendResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the nested object. The rewind calls in
          // RemoveFriendResultAdapter.read depend on that buffering, since a plain streaming pass
          // could not be restarted.
          0 -> ngpFriendshipRemoveFriend =
              RemoveFriendResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required in Data, so a response without ngpFriendship_removeFriend makes
      // missingField throw.
      return RemoveFriendMutation.Data(
        ngpFriendshipRemoveFriend = ngpFriendshipRemoveFriend ?: missingField(reader,
            "ngpFriendship_removeFriend")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFriendMutation.Data,
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFriendMutation.Data,
    ) {
      writer.name("ngpFriendship_removeFriend")
      // Writing mirrors reading and uses the same obj(true) wrapper around the result object.
      RemoveFriendResultAdapter.obj(true).toJson(writer, customScalarAdapters,
          value.ngpFriendshipRemoveFriend)
    }
  }

  object RemoveFriendResultAdapter : Adapter<RemoveFriendMutation.RemoveFriendResult> {
    /**
     * Only __typename is selected in the first pass. Every other key, such as description or
     * playerId, is skipped then and read later after a rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFriendMutation.RemoveFriendResult = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFriendMutation.RemoveFriendResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A result without __typename throws IllegalStateException, because the fragment choice
      // below depends on it.
      check(__typename != null) { "__typename was not found" }
      var onRemoveFriendSuccess: RemoveFriendMutation.OnRemoveFriendSuccess? = null
      // evaluate is true only when __typename names this type. The three type names differ, so at
      // most one branch runs, and an unknown type leaves all three fragments null. For example,
      // {"__typename":"NGPFriendship_RemoveFriendError","description":"x"} runs only the third
      // branch, giving onRemoveFriendError with description "x".
      if (possibleTypes("NGPFriendship_RemoveFriendSuccess").evaluate(
          customScalarAdapters.falseVariables , __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass left the reader at the end of the object, and rewinding restarts it so
        // the fragment adapter can find its own keys. Without the rewind, the fragment would be
        // built with a null field.
        reader.rewind()
        // read is called directly rather than through obj(), because the reader is already
        // positioned inside the object.
        onRemoveFriendSuccess = PlayerIdAdapter.read(reader, customScalarAdapters)
      }
      var onFriendshipNotFoundError: RemoveFriendMutation.OnFriendshipNotFoundError? = null
      if (possibleTypes("NGPFriendship_FriendshipNotFoundError").evaluate(
          customScalarAdapters.falseVariables , __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds again rather than relying on the previous position, since any
        // earlier pass has already consumed the object.
        reader.rewind()
        onFriendshipNotFoundError = NotFoundErrorAdapter.read(reader, customScalarAdapters)
      }
      var onRemoveFriendError: RemoveFriendMutation.OnRemoveFriendError? = null
      if (possibleTypes("NGPFriendship_RemoveFriendError").evaluate(
          customScalarAdapters.falseVariables , __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onRemoveFriendError = RemoveErrorAdapter.read(reader, customScalarAdapters)
      }
      return RemoveFriendMutation.RemoveFriendResult(
        __typename = __typename,
        onRemoveFriendSuccess = onRemoveFriendSuccess,
        onFriendshipNotFoundError = onFriendshipNotFoundError,
        onRemoveFriendError = onRemoveFriendError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFriendMutation.RemoveFriendResult,
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFriendMutation.RemoveFriendResult,
    ) {
      // __typename goes first, and each set fragment then writes its field into the same object.
      // This flattens the fragments into the layout read expects.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only fragments present on the value are written. A value read with an unknown type writes
      // just __typename.
      value.onRemoveFriendSuccess?.let { 
        PlayerIdAdapter.write(writer, customScalarAdapters, it) 
      }
      value.onFriendshipNotFoundError?.let { 
        NotFoundErrorAdapter.write(writer, customScalarAdapters, it) 
      }
      value.onRemoveFriendError?.let { 
        RemoveErrorAdapter.write(writer, customScalarAdapters, it) 
      }
    }
  }

  object NotFoundErrorAdapter : Adapter<RemoveFriendMutation.OnFriendshipNotFoundError> {
    /**
     * Both error fragments map the same description key. Which class the value lands in is decided
     * by __typename in RemoveFriendResultAdapter, not here.
     */
    private val RESPONSE_NAMES = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFriendMutation.OnFriendshipNotFoundError = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFriendMutation.OnFriendshipNotFoundError {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // description may be null or absent. Either way the fragment object is still created,
          // because the caller already matched the type before calling read.
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveFriendMutation.OnFriendshipNotFoundError(
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFriendMutation.OnFriendshipNotFoundError,
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFriendMutation.OnFriendshipNotFoundError,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object RemoveErrorAdapter : Adapter<RemoveFriendMutation.OnRemoveFriendError> {
    /**
     * Uses the same key as NotFoundErrorAdapter; the two adapters differ only in the Kotlin class
     * they build.
     */
    private val RESPONSE_NAMES = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFriendMutation.OnRemoveFriendError = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFriendMutation.OnRemoveFriendError {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveFriendMutation.OnRemoveFriendError(
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFriendMutation.OnRemoveFriendError,
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFriendMutation.OnRemoveFriendError,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object PlayerIdAdapter : Adapter<RemoveFriendMutation.OnRemoveFriendSuccess> {
    private val RESPONSE_NAMES = listOf("playerId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFriendMutation.OnRemoveFriendSuccess = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFriendMutation.OnRemoveFriendSuccess {
      // playerId may be null or missing. A matched success type still yields a fragment object, in
      // that case with a null id.
      var playerId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveFriendMutation.OnRemoveFriendSuccess(
        playerId = playerId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFriendMutation.OnRemoveFriendSuccess,
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFriendMutation.OnRemoveFriendSuccess,
    ) {
      writer.name("playerId")
      // A null playerId is written as a JSON null rather than dropping the key, so read sees the
      // same shape.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    }
  }
}
