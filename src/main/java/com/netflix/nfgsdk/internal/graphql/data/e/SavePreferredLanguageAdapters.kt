/*
 * Converts the response of the save-preferred-language mutation between JSON and Kotlin objects.
 * NgpPlayerAdapter handles the top-level Data and passes the nested result object to
 * SavePreferredLanguageMutationAdapter through a buffered, nullable wrapper. That adapter reads
 * __typename first, then checks three type conditions; for each one that matches, it rewinds and
 * parses the whole object again with that inline fragment's adapter, and the others stay null.
 * Writing emits __typename and then the fields of every non-null fragment into the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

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
import com.netflix.nfgsdk.internal.graphql.data.e.SavePreferredLanguageResult as SavePreferredLanguageMutation

/**
 * The name SavePreferredLanguageMutation in this file refers to the types of
 * SavePreferredLanguageResult through the import alias.
 */
object SavePreferredLanguageAdapters {
  object SavePreferredLanguageMutationAdapter : Adapter<SavePreferredLanguageMutation.SavePreferredLanguage> {
    /**
     * Only __typename is matched in the first pass; fragment fields are read later, after a
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavePreferredLanguageMutation.SavePreferredLanguage {
      // Each fragment result stays null unless its type condition matches __typename.
      var __typename: String? = null
      var onSavePreferredLanguageSuccess: SavePreferredLanguageMutation.OnSavePreferredLanguageSuccess?
          = null
      var onPreferredLanguageInvalidError: SavePreferredLanguageMutation.OnPreferredLanguageInvalidError?
          = null
      var onSavePreferredLanguageError: SavePreferredLanguageMutation.OnSavePreferredLanguageError? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Check throws IllegalStateException with this message, unlike the require and missingField
      // used elsewhere; it also makes __typename non-null for the evaluations below.
      check(__typename != null) {
         "__typename was not found"
      }
      // Each inline fragment whose type condition matches re-reads the object from its start.
      onSavePreferredLanguageSuccess =
          if (possibleTypes("NGPPlayer_SavePreferredLanguageSuccess").evaluate(customScalarAdapters.falseVariables,
                  __typename, customScalarAdapters.deferredFragmentIdentifiers,
                  null)) {
            // The first loop has already moved past __typename, so the reader must go back to the
            // object's start; the obj(true) wrapper in NgpPlayerAdapter is what makes this rewind
            // possible.
            reader.rewind()
            SuccessResponseAdapter.fromJson(reader,
                    customScalarAdapters)
          } else {
            null
          }
      onPreferredLanguageInvalidError =
          if (possibleTypes("NGPPlayer_PreferredLanguageInvalidError").evaluate(customScalarAdapters.falseVariables,
                  __typename, customScalarAdapters.deferredFragmentIdentifiers,
                  null)) {
            reader.rewind()
            PreferredLanguageInvalidErrorResponseAdapter.fromJson(reader,
                    customScalarAdapters)
          } else {
            null
          }

      // Unlike the two branches above, this one assigns inside the if; when the condition fails,
      // the variable simply keeps its initial null.
      if(possibleTypes("NGPPlayer_SavePreferredLanguageError").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        onSavePreferredLanguageError =
            SavePreferredLanguageErrorResponseAdapter.fromJson(reader,
                customScalarAdapters)
      }
      return SavePreferredLanguageMutation.SavePreferredLanguage(
          __typename = __typename,
          onSavePreferredLanguageSuccess = onSavePreferredLanguageSuccess,
          onPreferredLanguageInvalidError = onPreferredLanguageInvalidError,
          onSavePreferredLanguageError = onSavePreferredLanguageError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SavePreferredLanguageMutation.SavePreferredLanguage) {
      // __typename is written first, and each present fragment then adds its fields to this same
      // object without a name of its own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment contributes nothing to the output.
      if (value.onSavePreferredLanguageSuccess != null) {
        SuccessResponseAdapter.toJson(writer,
            customScalarAdapters,
            value.onSavePreferredLanguageSuccess)
      }
      if (value.onPreferredLanguageInvalidError != null) {
        PreferredLanguageInvalidErrorResponseAdapter.toJson(writer,
            customScalarAdapters,
            value.onPreferredLanguageInvalidError)
      }
      if (value.onSavePreferredLanguageError != null) {
        SavePreferredLanguageErrorResponseAdapter.toJson(writer,
            customScalarAdapters,
            value.onSavePreferredLanguageError)
      }
    }
  }

  object SavePreferredLanguageErrorResponseAdapter : Adapter<SavePreferredLanguageMutation.OnSavePreferredLanguageError> {
    /**
     * Description is read with the nullable adapter, so a missing or null description gives a null
     * __description without an error.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavePreferredLanguageMutation.OnSavePreferredLanguageError {
      var __description: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no required field here, so an object with no description still parses.
      return SavePreferredLanguageMutation.OnSavePreferredLanguageError(
          __description = __description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SavePreferredLanguageMutation.OnSavePreferredLanguageError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.__description)
    }
  }

  /**
   * Same shape and rules as the adapter above, but for the invalid-language error type.
   */
  object PreferredLanguageInvalidErrorResponseAdapter : Adapter<SavePreferredLanguageMutation.OnPreferredLanguageInvalidError> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavePreferredLanguageMutation.OnPreferredLanguageInvalidError {
      var __description: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SavePreferredLanguageMutation.OnPreferredLanguageInvalidError(
          __description = __description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SavePreferredLanguageMutation.OnPreferredLanguageInvalidError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.__description)
    }
  }


  object SuccessResponseAdapter : Adapter<SavePreferredLanguageMutation.OnSavePreferredLanguageSuccess> {
    /**
     * Unlike the error fragments, this field is non-null: it is read with StringAdapter and then
     * required.
     */
    private val RESPONSE_NAMES: List<String> = listOf("preferredLanguageForGame")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavePreferredLanguageMutation.OnSavePreferredLanguageSuccess {
      var __preferredLanguageForGame: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If preferredLanguageForGame never appears in the object, missingField reports it here.
      require(__preferredLanguageForGame != null) {
        missingField(reader, "preferredLanguageForGame")
      }
      return SavePreferredLanguageMutation.OnSavePreferredLanguageSuccess(
          __preferredLanguageForGame = __preferredLanguageForGame
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SavePreferredLanguageMutation.OnSavePreferredLanguageSuccess) {
      writer.name("preferredLanguageForGame")
      StringAdapter.toJson(writer, customScalarAdapters, value.__preferredLanguageForGame)
    }
  }

  /**
   * Top-level Data adapter; the nested result is optional, so an absent or null field gives a null
   * ngpPlayer_savePreferredLanguage.
   */
  object NgpPlayerAdapter : Adapter<SavePreferredLanguageMutation.Data> {
    private val RESPONSE_NAMES = listOf("ngpPlayer_savePreferredLanguage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavePreferredLanguageMutation.Data {
      var ngpPlayer_savePreferredLanguage: SavePreferredLanguageMutation.SavePreferredLanguage? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewinds in
          // SavePreferredLanguageMutationAdapter can re-read it; nullable() maps a JSON null to
          // null.
          0 -> ngpPlayer_savePreferredLanguage = SavePreferredLanguageMutationAdapter.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SavePreferredLanguageMutation.Data(
        ngpPlayer_savePreferredLanguage = ngpPlayer_savePreferredLanguage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavePreferredLanguageMutation.Data
    ) {
      // The name is written even when the value is null; nullable() then emits a JSON null.
      writer.name("ngpPlayer_savePreferredLanguage")
      SavePreferredLanguageMutationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpPlayer_savePreferredLanguage)
    }
  }
}
