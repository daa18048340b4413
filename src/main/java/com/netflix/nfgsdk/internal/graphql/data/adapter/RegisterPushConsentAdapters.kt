/*
 * Converts the response of a push-consent registration mutation between JSON and
 * RegisterPushConsentData through three nested adapters. The top adapter requires the
 * registerPushConsent object and hands it to InfosAdapter, which reads an optional list of
 * entries. SuccessAdapter parses each entry into a PushConsentInfo holding a nullable success
 * flag. Every level reads its fields in a single pass, so plain unbuffered obj() wrappers are
 * enough, and toJson writes the same names with the same nesting.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.`data`.next.PushConsentInfo
import com.netflix.nfgsdk.internal.graphql.`data`.next.RegisterPushConsent
import com.netflix.nfgsdk.internal.graphql.`data`.next.RegisterPushConsentData

public object RegisterPushConsentAdapters {
  public object RegisterPushConsentAdapter : Adapter<RegisterPushConsentData> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "registerPushConsent"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterPushConsentData {
      var registerPushConsent: RegisterPushConsent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registerPushConsent = InfosAdapter.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The field is required: if it never appeared, missingField throws instead of returning data
      // with a null result.
      if (registerPushConsent == null) {
        missingField(reader, "registerPushConsent")
      }

      return RegisterPushConsentData(registerPushConsent = registerPushConsent)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RegisterPushConsentData) {
      writer.name("registerPushConsent")
      InfosAdapter.obj().toJson(writer, customScalarAdapters, value.registerPushConsent)
    }
  }

  public object InfosAdapter : Adapter<RegisterPushConsent> {
    private val RESPONSE_NAMES: List<String> = listOf("infos")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterPushConsent {
      var infos: List<PushConsentInfo?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper chain reads from the outside in: the infos value may be null, otherwise it
          // is a JSON array whose elements may each be null or an object. For example,
          // [{"success":true},null] becomes listOf(PushConsentInfo(success = true), null).
          0 -> infos =
              SuccessAdapter.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no required-field check at this level, so an absent infos field yields null.
      return RegisterPushConsent(infos = infos)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RegisterPushConsent) {
      writer.name("infos")
      SuccessAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.infos)
    }
  }

  public object SuccessAdapter : Adapter<PushConsentInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PushConsentInfo {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success stays null when the field is absent or JSON null, so callers see three states
          // rather than a plain Boolean.
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PushConsentInfo(success = success)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PushConsentInfo) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
