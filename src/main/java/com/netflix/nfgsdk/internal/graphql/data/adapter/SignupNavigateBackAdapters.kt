/*
 * Reads and writes the result of the signup navigate-back mutation. The top-level adapter passes
 * its one nullable field to TypeNameAdapter, which reads __typename and then reads the same JSON
 * object a second time through SignupFlowStateAdapter to fill the fragment state. On output, the
 * type name and the fragment's fields are written side by side into one object.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation as SignupNavigateBackMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.adapter.SignupFlowStateAdapter

object SignupNavigateBackAdapters {
  object SignupNavigateBackAdapter : Adapter<SignupNavigateBackMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpSignupNavigateBack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignupNavigateBackMutation.Data {
      var _ngpSignupNavigateBack: SignupNavigateBackMutation.NgpSignupNavigateBack? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before TypeNameAdapter sees it; without
          // that, the rewind in TypeNameAdapter could not go back over fields already read.
          0 -> _ngpSignupNavigateBack = TypeNameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignupNavigateBackMutation.Data(_ngpSignupNavigateBack)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupNavigateBackMutation.Data
    ) {
      writer.name("ngpSignupNavigateBack")
      TypeNameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupNavigateBack)
    }
  }

  object TypeNameAdapter : Adapter<SignupNavigateBackMutation.NgpSignupNavigateBack> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignupNavigateBackMutation.NgpSignupNavigateBack {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val state: SignupFlowState = SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)
      // The __typename check runs only after the fragment pass, so a missing type name is reported
      // after SignupFlowStateAdapter has already read the object.
      return SignupNavigateBackMutation.NgpSignupNavigateBack(
          _typename ?: missingField(reader, "__typename"), state)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupNavigateBackMutation.NgpSignupNavigateBack
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields go into the same object as __typename, with no nested object of
      // their own, mirroring the flat read in fromJson.
      SignupFlowStateAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
