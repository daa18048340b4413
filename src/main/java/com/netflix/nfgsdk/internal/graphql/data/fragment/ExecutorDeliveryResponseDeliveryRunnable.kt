/*
 * Converts between JSON and SocialEvidenceFields, which holds a list of social evidence entries
 * that each carry one type value. SocialEvidenceFieldsAdapter reads the socialEvidence array and,
 * through obj().list(), hands each element object to TypeAdapter. TypeAdapter in turn delegates
 * the type value to StringRequestAdapter. Writing follows the same path in reverse and produces an
 * array of objects, each with a single type field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.StringRequest
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.StringRequestAdapter

/**
 * JSON adapters for [SocialEvidenceFields] and its [SocialEvidenceFields.SocialEvidence] entries.
 */
object ExecutorDeliveryResponseDeliveryRunnable {
  object TypeAdapter : Adapter<SocialEvidenceFields.SocialEvidence> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "type",
    )

    const val ADAPTER_VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialEvidenceFields.SocialEvidence = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialEvidenceFields.SocialEvidence {
      var type: StringRequest? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringRequestAdapter.read(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry without type makes missingField throw, so a list entry is never built with a null
      // type.
      return SocialEvidenceFields.SocialEvidence(
        type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialEvidenceFields.SocialEvidence
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialEvidenceFields.SocialEvidence
    ) {
      writer.name("type")
      StringRequestAdapter.write(writer, customScalarAdapters, value.type)
    }
  }

  object SocialEvidenceFieldsAdapter : Adapter<SocialEvidenceFields> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "socialEvidence",
    )

    const val ADAPTER_VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialEvidenceFields = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialEvidenceFields {
      var socialEvidence: List<SocialEvidenceFields.SocialEvidence>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array in order, so an array of two entry objects becomes a
          // two-element list in the same order; an empty array gives an empty list rather than a
          // missing field.
          0 -> socialEvidence =
              TypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only an absent socialEvidence key reaches missingField, which throws rather than
      // defaulting to an empty list.
      return SocialEvidenceFields(
        socialEvidence ?: missingField(reader, "socialEvidence")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialEvidenceFields
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialEvidenceFields
    ) {
      writer.name("socialEvidence")
      // Each entry is written as its own object inside the array, keeping the list order.
      TypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.socialEvidence)
    }
  }
}
