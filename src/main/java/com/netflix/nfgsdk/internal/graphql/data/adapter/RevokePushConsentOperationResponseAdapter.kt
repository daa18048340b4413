/*
 * Converts the revoke-push-consent mutation response between JSON and models, using the imported
 * mutation under an alias. The structure is nested. RevokePushConsentAdapter reads the required
 * revokePushConsent object through InfosAdapter. InfosAdapter reads an optional infos array, and
 * SuccessAdapter turns each element of that array into an Info model with an optional success
 * flag. Each toJson writes the same key with the same wrapper chain that its fromJson reads, so
 * both directions stay symmetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpRevokePushConsentMutation as RevokePushConsentOperation

object RevokePushConsentOperationResponseAdapter {
  public object RevokePushConsentAdapter : Adapter<RevokePushConsentOperation.Data> {
    private val NAMES: List<String> = listOf("revokePushConsent")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        RevokePushConsentOperation.Data {
      var revokePushConsent: RevokePushConsentOperation.RevokePushConsent? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          // obj() opens and closes the nested JSON object around InfosAdapter, which handles only
          // the fields inside it.
          0 -> revokePushConsent = InfosAdapter.obj().fromJson(reader,
              adapters)
          else -> break
        }
      }
      // revokePushConsent is the only required field in this chain; missingField does not return,
      // so an absent key fails the whole response.
      if (revokePushConsent == null) {
        missingField(reader, "revokePushConsent")
      }
      return RevokePushConsentOperation.Data(
        revokePushConsent = revokePushConsent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: RevokePushConsentOperation.Data,
    ) {
      writer.name("revokePushConsent")
      InfosAdapter.obj().toJson(writer, adapters, value.revokePushConsent)
    }
  }

  /**
   * Maps one Info element of the infos array; success stays null when its key is absent or its
   * value is null.
   */
  public object SuccessAdapter : Adapter<RevokePushConsentOperation.Info> {
    private val NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        RevokePushConsentOperation.Info {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      return RevokePushConsentOperation.Info(
        success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: RevokePushConsentOperation.Info,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, adapters, value.success)
    }
  }

  public object InfosAdapter : Adapter<RevokePushConsentOperation.RevokePushConsent> {
    private val NAMES: List<String> = listOf("infos")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        RevokePushConsentOperation.RevokePushConsent {
      var infos: List<RevokePushConsentOperation.Info?>? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          // Both the array and each of its elements may be null, and a missing key leaves infos
          // null rather than failing.
          0 -> infos =
              SuccessAdapter.obj().nullable().list().nullable().fromJson(reader, adapters)
          else -> break
        }
      }
      return RevokePushConsentOperation.RevokePushConsent(
        infos = infos
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: RevokePushConsentOperation.RevokePushConsent,
    ) {
      writer.name("infos")
      SuccessAdapter.obj().nullable().list().nullable().toJson(writer, adapters, value.infos)
    }
  }
}
