/*
 * Converts the response data of RegisteredGuestOperation between JSON and Kotlin objects. The
 * outer adapter reads the single top-level field and hands its object to MemberAdapter through
 * obj(true).nullable(), so a JSON null yields a null member. MemberAdapter reads __typename, then
 * rewinds so PostErrorFragment's adapter can take the signupFlowState fields from that same
 * object. Writing mirrors this: __typename first, then the fragment's fields in the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.RegisteredGuestOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.PostErrorFragment

object RegisteredGuestAdapters {
  object RegisteredGuestAdapter : Adapter<RegisteredGuestOperation.Data> {
    /**
     * selectName returns the index of a matched name here, so 0 is the only case handled; any
     * other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("ngpRegisteredGuestToCurrentMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredGuestOperation.Data {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisteredGuestOperation.Data)
    {
      write(writer, customScalarAdapters, value)
    }

    private fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredGuestOperation.Data
    {
      // Stays null when the field is absent or null in the JSON, and Data accepts that null.
      var ngpRegisteredGuestToCurrentMember: RegisteredGuestOperation.Member? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so MemberAdapter's rewind can re-read it;
          // nullable() turns a JSON null into a null member.
          0 -> ngpRegisteredGuestToCurrentMember =
            MemberAdapter.obj(true).nullable().fromJson(
              reader,
              customScalarAdapters
            )
          else -> break@loop
        }
      }
      return RegisteredGuestOperation.Data(
        ngpRegisteredGuestToCurrentMember = ngpRegisteredGuestToCurrentMember
      )
    }

    private fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredGuestOperation.Data)
    {
      // The name is written even when the member is null; nullable() then emits a JSON null.
      writer.name("ngpRegisteredGuestToCurrentMember")
      MemberAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters,
        value.ngpRegisteredGuestToCurrentMember
      )
    }
  }

  object MemberAdapter : Adapter<RegisteredGuestOperation.Member> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredGuestOperation.Member {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisteredGuestOperation.Member
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredGuestOperation.Member {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start.
      reader.rewind()
      val signupFlowState = PostErrorFragment.SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)
      // The check runs after the fragment pass, so a missing __typename is reported only once the
      // fragment has been read, with the error built by missingField from the reader.
      require(__typename != null) {
        missingField(reader, "__typename")
      }
      return RegisteredGuestOperation.Member(
        __typename = __typename,
        signupFlowState = signupFlowState
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredGuestOperation.Member)
    {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment gets no name of its own: its fields go straight into the same object after
      // __typename, matching how read takes them from that object.
      PostErrorFragment.SignupFlowStateAdapter.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
