/*
 * Converts the JSON response of the send-invitation mutation to and from its Kotlin data classes.
 * Data reads the one required top-level field and hands it, buffered by obj(true), to
 * NgpFriendship_sendInvitation. That adapter first finds __typename, then rewinds the same object
 * once for each of six outcome types whose name matches, and lets that outcome's adapter pick out
 * its own fields. Five outcome adapters read only a nullable description, and the success adapter
 * reads a nullable receiverId. Writing mirrors this: __typename first, then the fields of
 * whichever outcome objects are non-null, flattened into the same JSON object.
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

/**
 * Holds one adapter per generated class; the nested objects keep no mutable state, so the same
 * instances serve every parse and write.
 */
object SendInvitationMutation_ResponseAdapter {
  object Data : Adapter<com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.Data> {
    /**
     * selectName returns an index into this list, so a key's position here is the number it is
     * matched against in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpFriendship_sendInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.Data {
      // Stays null unless the key is read during the loop.
      var ngpFriendshipSendInvitation: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.NgpFriendship_sendInvitation? = null

      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // more entries, which ends the loop; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before parsing it, which is what lets the
          // nested adapter call rewind() for its fragments.
          0 -> ngpFriendshipSendInvitation =
              NgpFriendship_sendInvitation.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without this field fails here rather than building
      // Data; after this check the compiler treats the variable as non-null.
      if (ngpFriendshipSendInvitation == null) {
        missingField(reader, "ngpFriendship_sendInvitation")
      }

      return com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.Data(ngpFriendshipSendInvitation)
    }

    /**
     * Writes no beginObject or endObject of its own, so the caller must already have opened the
     * enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.Data,
    ) {
      writer.name("ngpFriendship_sendInvitation")
      // Uses the same buffered wrapper as fromJson; obj() writes the braces of the nested object
      // around the fields written by the adapter.
      NgpFriendship_sendInvitation.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendship_sendInvitation)
    }
  }

  /**
   * Parses a polymorphic result: __typename decides which of the six outcome fields get filled,
   * and the rest stay null.
   */
  object NgpFriendship_sendInvitation : Adapter<com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.NgpFriendship_sendInvitation> {
    /**
     * Only __typename is read in the first pass; the fields of the outcome types are read later by
     * their own adapters, after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.NgpFriendship_sendInvitation {
      var typename: String? = null
      // There is one slot per outcome type, and at most one is set for a given typename, because
      // each possibleTypes check below names a different type.
      var onSendInvitationSuccess: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_SendInvitationSuccess? = null
      var onDuplicateInvitationError: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_DuplicateInvitationError? = null
      var onFriendshipAlreadyExistsError: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_FriendshipAlreadyExistsError? = null
      var onSendInvitationError: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_SendInvitationError? = null
      var onCurrentPlayerFriendshipLimitError: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError? = null
      var onAssociatedPlayerFriendshipLimitError: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError? = null

      // This first pass consumes the whole object and skips every key except __typename, so the
      // reader ends at the end of the object and must be rewound before any fragment can read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A typename is mandatory, because without it no fragment can be chosen, so parsing stops
      // with IllegalStateException.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching inline fragment re-reads the object from its start.
      if (possibleTypes("NGPFriendship_SendInvitationSuccess").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        // rewind() returns the buffered reader to the first key of this object; without it the
        // fragment adapter would find no entries and return only nulls.
        reader.rewind()
        // Worked case: for the typename NGPFriendship_SendInvitationSuccess only this check
        // passes, so the result holds receiverId and the other five outcome fields stay null.
        onSendInvitationSuccess = OnNGPFriendship_SendInvitationSuccess.fromJson(reader, customScalarAdapters)
      }

      // The checks run in a fixed order but do not depend on each other; each passes only when
      // typename equals its single listed type name.
      if (possibleTypes("NGPFriendship_DuplicateInvitationError").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        onDuplicateInvitationError = OnNGPFriendship_DuplicateInvitationError.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("NGPFriendship_FriendshipAlreadyExistsError").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        onFriendshipAlreadyExistsError = OnNGPFriendship_FriendshipAlreadyExistsError.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("NGPFriendship_SendInvitationError").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        onSendInvitationError = OnNGPFriendship_SendInvitationError.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("NGPFriendship_CurrentPlayerFriendshipLimitError").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        onCurrentPlayerFriendshipLimitError = OnNGPFriendship_CurrentPlayerFriendshipLimitError.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("NGPFriendship_AssociatedPlayerFriendshipLimitError").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        onAssociatedPlayerFriendshipLimitError = OnNGPFriendship_AssociatedPlayerFriendshipLimitError.fromJson(reader, customScalarAdapters)
      }

      // If typename matches none of the six names, every outcome field is null and __typename is
      // the only value that carries information.
      return com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.NgpFriendship_sendInvitation(typename,
          onSendInvitationSuccess, onDuplicateInvitationError, onFriendshipAlreadyExistsError, onSendInvitationError,
          onCurrentPlayerFriendshipLimitError, onAssociatedPlayerFriendshipLimitError)
    }

    /**
     * Writes __typename first, then spreads the fields of each non-null outcome into this same
     * JSON object instead of nesting them under their own key, matching how fromJson read them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.NgpFriendship_sendInvitation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapters write bare name/value pairs with no braces, which is why they can
      // share the object opened by the caller.
      value.onNGPFriendship_SendInvitationSuccess?.let { success ->
        OnNGPFriendship_SendInvitationSuccess.toJson(writer, customScalarAdapters, success)
      }

      value.onNGPFriendship_DuplicateInvitationError?.let { duplicateInvitation ->
        OnNGPFriendship_DuplicateInvitationError.toJson(writer, customScalarAdapters, duplicateInvitation)
      }

      value.onNGPFriendship_FriendshipAlreadyExistsError?.let { alreadyExists ->
        OnNGPFriendship_FriendshipAlreadyExistsError.toJson(writer, customScalarAdapters, alreadyExists)
      }

      value.onNGPFriendship_SendInvitationError?.let { sendInvitationError ->
        OnNGPFriendship_SendInvitationError.toJson(writer, customScalarAdapters, sendInvitationError)
      }

      value.onNGPFriendship_CurrentPlayerFriendshipLimitError?.let { currentPlayerLimit ->
        OnNGPFriendship_CurrentPlayerFriendshipLimitError.toJson(writer, customScalarAdapters, currentPlayerLimit)
      }

      value.onNGPFriendship_AssociatedPlayerFriendshipLimitError?.let { associatedPlayerLimit ->
        OnNGPFriendship_AssociatedPlayerFriendshipLimitError.toJson(writer, customScalarAdapters, associatedPlayerLimit)
      }
    }
  }

  /**
   * Like the other four error adapters, it reads only description; the field is optional, so a
   * missing key leaves null rather than throwing as Data does.
   */
  object OnNGPFriendship_CurrentPlayerFriendshipLimitError : Adapter<com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null as well as a string, so both an explicit null
          // and an absent key give a null description.
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Other keys in the rewound object, such as __typename, are skipped by selectName and are
      // never stored here.
      return com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError(description)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError,
    ) {
      // The key is always written, with JSON null when description is null, so the output holds
      // the key even when the input lacked it.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Uses the same single-field layout as the current-player limit adapter; only the target class
   * differs.
   */
  object OnNGPFriendship_AssociatedPlayerFriendshipLimitError : Adapter<com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError(description)
    }

    /**
     * Writes description without braces, and NgpFriendship_sendInvitation.toJson places it inside
     * the object that is already open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Built when typename is NGPFriendship_DuplicateInvitationError; it reads its description from
   * the rewound outcome object.
   */
  object OnNGPFriendship_DuplicateInvitationError : Adapter<com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_DuplicateInvitationError> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_DuplicateInvitationError {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_DuplicateInvitationError(description)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_DuplicateInvitationError,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Filled for the typename NGPFriendship_FriendshipAlreadyExistsError; a response that carries
   * that type but no description still yields an instance whose description is null.
   */
  object OnNGPFriendship_FriendshipAlreadyExistsError : Adapter<com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_FriendshipAlreadyExistsError> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_FriendshipAlreadyExistsError {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_FriendshipAlreadyExistsError(description)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_FriendshipAlreadyExistsError,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Matches NGPFriendship_SendInvitationError and shares the description-only parsing of the other
   * error outcomes.
   */
  object OnNGPFriendship_SendInvitationError : Adapter<com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_SendInvitationError> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_SendInvitationError {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_SendInvitationError(description)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_SendInvitationError,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * The only outcome adapter that reads something other than description: it extracts receiverId,
   * which may be null or absent without failing.
   */
  object OnNGPFriendship_SendInvitationSuccess : Adapter<com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_SendInvitationSuccess> {
    private val RESPONSE_NAMES: List<String> = listOf("receiverId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_SendInvitationSuccess {
      var receiverId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any key other than receiverId is skipped, because it is the only entry in
          // RESPONSE_NAMES.
          0 -> receiverId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_SendInvitationSuccess(receiverId)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.SendInvitationMutation.OnNGPFriendship_SendInvitationSuccess,
    ) {
      // receiverId is always written, as null when it is missing, so writing back an object that
      // lacked it adds the key with a null value.
      writer.name("receiverId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
    }
  }
}
