/*
 * Converts the JSON of a GraphQL mutation that creates a gaming WebSocket access token to and from
 * Kotlin model objects through Apollo's Adapter interface. Data reads the one top-level field and
 * passes its object to NgpCreateGamingWebSocketAccessToken. That adapter first reads only
 * __typename, then rewinds the reader and lets Success and Failure each parse the same object when
 * the typename matches their fragment. Success needs both its strings and Failure needs a reason,
 * which a separate enum adapter decodes. Writing mirrors reading: the typename comes first,
 * followed by the fields of each non-null fragment in the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpCreateGamingWebSocketAccessTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpCreateGamingWebSocketAccessTokenFailureReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NgpCreateGamingWebSocketAccessTokenFailureReasonAdapter

object NgpCreateGamingWebSocketAccessTokenAdapters {
  object Data : Adapter<NgpCreateGamingWebSocketAccessTokenMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, and that index picks
     * the branch in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpCreateGamingWebSocketAccessToken")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        NgpCreateGamingWebSocketAccessTokenMutation.Data {
      var ngpCreateGamingWebSocketAccessToken:
          NgpCreateGamingWebSocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken? = null
      while (true) {
        // Only a result of 0 stores a value, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            ngpCreateGamingWebSocketAccessToken =
                NgpCreateGamingWebSocketAccessToken.obj(true).fromJson(reader, adapters)
          else -> break
        }
      }
      // missingField does not return normally, so the constructor below only receives a non-null
      // value.
      if (ngpCreateGamingWebSocketAccessToken == null) {
        missingField(reader, "ngpCreateGamingWebSocketAccessToken")
      }
      return NgpCreateGamingWebSocketAccessTokenMutation.Data(
        ngpCreateGamingWebSocketAccessToken = ngpCreateGamingWebSocketAccessToken
      
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: NgpCreateGamingWebSocketAccessTokenMutation.Data,
    ) {
      // The nested adapter writes the object's own braces, so only the field name is written here.
      writer.name("ngpCreateGamingWebSocketAccessToken")
      NgpCreateGamingWebSocketAccessToken.obj(true).toJson(writer, adapters,
          value.ngpCreateGamingWebSocketAccessToken)
    }
  }

  object NgpCreateGamingWebSocketAccessToken :
      Adapter<NgpCreateGamingWebSocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken> {
    /**
     * This first pass looks up only __typename, and the fragment adapters read every other field
     * after a rewind.
     */
    private val TYPENAMELIST: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        NgpCreateGamingWebSocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken {
      var __typename: String? = null
      var ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenSuccess:
          NgpCreateGamingWebSocketAccessTokenMutation.AsNGPCreateGamingWebSocketAccessTokenSuccess? = null
      var ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenFailure:
          NgpCreateGamingWebSocketAccessTokenMutation.AsNGPCreateGamingWebSocketAccessTokenFailure? = null
      while (true) {
        when (reader.selectName(TYPENAMELIST)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // Without a typename no fragment can be chosen, so parsing stops here with an
      // IllegalStateException.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching fragment re-reads the object from its start.
      if (possibleTypes("NGPCreateGamingWebSocketAccessTokenSuccess").evaluate(
          adapters.falseVariables, __typename, adapters.deferredFragmentIdentifiers,
          null)) {
        // Fields that came before __typename were passed over by the first pass, so Success would
        // miss them without the rewind.
        reader.rewind()
        ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenSuccess =
            Success.fromJson(reader, adapters)
      }
      // This check runs apart from the success check; if the typename matches neither fragment,
      // both fragment values stay null and only __typename is kept.
      if (possibleTypes("NGPCreateGamingWebSocketAccessTokenFailure").evaluate(
          adapters.falseVariables, __typename, adapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenFailure =
            Failure.fromJson(reader, adapters)
      }
      // For example, a typename of NGPCreateGamingWebSocketAccessTokenFailure leaves the success
      // value null and fills the failure value with its reason.
      return NgpCreateGamingWebSocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken(
        __typename = __typename,
        ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenSuccess =
            ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenSuccess,
        ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenFailure =
            ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenFailure
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: NgpCreateGamingWebSocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken,
    ) {
      // Fragment fields are written flat into the same object after the typename, which is the
      // shape fromJson reads back.
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // Each fragment is checked on its own, so a value holding both writes both sets of fields.
      if (value.ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenSuccess
          != null) {
        Success.toJson(writer, adapters,
            value.ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenSuccess)
      }
      if (value.ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenFailure
          != null) {
        Failure.toJson(writer, adapters,
            value.ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenFailure)
      }
    }
  }

  object Success :
      Adapter<NgpCreateGamingWebSocketAccessTokenMutation.AsNGPCreateGamingWebSocketAccessTokenSuccess> {
    /**
     * Index 0 is the token and index 1 is the nonce, matching the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("gamingWebSocketAccessToken", "nonceB64")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        NgpCreateGamingWebSocketAccessTokenMutation.AsNGPCreateGamingWebSocketAccessTokenSuccess {
      var gamingWebSocketAccessToken: String? = null
      var nonceB64: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Fields may arrive in either order, since each one is matched by name.
          0 -> gamingWebSocketAccessToken = StringAdapter.fromJson(reader, adapters)
          1 -> nonceB64 = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // Both fields are required, and a missing token is reported before a missing nonce is
      // checked.
      if (gamingWebSocketAccessToken == null) {
        missingField(reader, "gamingWebSocketAccessToken")
      }
      if (nonceB64 == null) {
        missingField(reader, "nonceB64")
      }
      return NgpCreateGamingWebSocketAccessTokenMutation.AsNGPCreateGamingWebSocketAccessTokenSuccess(
        gamingWebSocketAccessToken = gamingWebSocketAccessToken,
        nonceB64 = nonceB64
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: NgpCreateGamingWebSocketAccessTokenMutation.AsNGPCreateGamingWebSocketAccessTokenSuccess,
    ) {
      // The two fields are always written in a fixed order, token first and then nonce.
      writer.name("gamingWebSocketAccessToken")
      StringAdapter.toJson(writer, adapters, value.gamingWebSocketAccessToken)
      writer.name("nonceB64")
      StringAdapter.toJson(writer, adapters, value.nonceB64)
    }
  }

  object Failure :
      Adapter<NgpCreateGamingWebSocketAccessTokenMutation.AsNGPCreateGamingWebSocketAccessTokenFailure> {
    /**
     * Only reason is read, and it is required.
     */
    private val RESPONSE_NAMES: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        NgpCreateGamingWebSocketAccessTokenMutation.AsNGPCreateGamingWebSocketAccessTokenFailure {
      var reason: NgpCreateGamingWebSocketAccessTokenFailureReason? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter turns the JSON value into a failure-reason constant.
          0 -> reason = NgpCreateGamingWebSocketAccessTokenFailureReasonAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // A failure object without a reason is rejected rather than built with a null reason.
      if (reason == null) {
        missingField(reader, "reason")
      }
      return NgpCreateGamingWebSocketAccessTokenMutation.AsNGPCreateGamingWebSocketAccessTokenFailure(
        reason = reason
      
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: NgpCreateGamingWebSocketAccessTokenMutation.AsNGPCreateGamingWebSocketAccessTokenFailure,
    ) {
      // The enum adapter writes the reason value back in the same form its fromJson reads.
      writer.name("reason")
      NgpCreateGamingWebSocketAccessTokenFailureReasonAdapter.toJson(writer, adapters, value.reason)
    }
  }
}
