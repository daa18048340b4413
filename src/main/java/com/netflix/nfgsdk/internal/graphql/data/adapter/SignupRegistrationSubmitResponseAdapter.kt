/*
 * Converts the JSON response of SignupRegistrationSubmitOperation into its Data model and back.
 * The top adapter reads the optional ngpSignupRegistrationSubmit object through obj(true), which
 * buffers that object so the inner adapter can read it twice. The first read takes __typename, and
 * the second, after the rewind, gives all fragment fields to SignupFlowStateAdapter. Writing puts
 * __typename and the fragment's fields into one JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector as SignupRegistrationSubmitOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.adapter.SignupFlowStateAdapter

object SignupRegistrationSubmitResponseAdapter {
  object SignupRegistrationSubmitAdapter : Adapter<SignupRegistrationSubmitOperation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpSignupRegistrationSubmit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupRegistrationSubmitOperation.Data {
      var ngpSignupRegistrationSubmit: SignupRegistrationSubmitOperation.NgpSignupRegistrationSubmit? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind in
          // NgpSignupRegistrationSubmitAdapter needs; nullable() turns a JSON null into a null
          // field.
          0 -> ngpSignupRegistrationSubmit = NgpSignupRegistrationSubmitAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignupRegistrationSubmitOperation.Data(
        ngpSignupRegistrationSubmit = ngpSignupRegistrationSubmit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupRegistrationSubmitOperation.Data) {
      writer.name("ngpSignupRegistrationSubmit")
      NgpSignupRegistrationSubmitAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupRegistrationSubmit)
    }
  }

  object NgpSignupRegistrationSubmitAdapter : Adapter<SignupRegistrationSubmitOperation.NgpSignupRegistrationSubmit> {
    /**
     * Only __typename is matched here; every other field is left for the fragment adapter to read
     * after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupRegistrationSubmitOperation.NgpSignupRegistrationSubmit {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start.
      reader.rewind()
      // The fragment adapter parses its own fields from the whole object, and its result is kept
      // alongside __typename.
      val signupFlowState = SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so a missing __typename still throws,
      // using the reader's path at that point.
      return SignupRegistrationSubmitOperation.NgpSignupRegistrationSubmit(
        __typename = __typename ?: missingField(reader, "__typename"),
        signupFlowState = signupFlowState
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupRegistrationSubmitOperation.NgpSignupRegistrationSubmit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields right after __typename with no name of its own, so both
      // sets share one JSON object.
      SignupFlowStateAdapter.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
