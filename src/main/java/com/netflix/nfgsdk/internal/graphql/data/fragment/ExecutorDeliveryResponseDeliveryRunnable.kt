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
 * JSON adapters for [NetworkDispatcher] and its [NetworkDispatcher.SocialEvidence] entries.
 */
object ExecutorDeliveryResponseDeliveryRunnable {
  /**
   * Adapter for one `socialEvidence` entry. Its only field is a required `type`, converted by
   * `StringRequestAdapter`.
   */
  object TypeAdapter : Adapter<NetworkDispatcher.SocialEvidence> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "type",
    )

    const val ADAPTER_VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkDispatcher.SocialEvidence = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkDispatcher.SocialEvidence {
      var type: StringRequest? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The raw value is turned into a `StringRequest` by `StringRequestAdapter`, not by a
          // plain string adapter.
          0 -> type = StringRequestAdapter.read(reader, customScalarAdapters)
          else -> break
        }
      }
      // If `type` is absent, `missingField` throws.
      return NetworkDispatcher.SocialEvidence(
        type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NetworkDispatcher.SocialEvidence
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NetworkDispatcher.SocialEvidence
    ) {
      writer.name("type")
      StringRequestAdapter.write(writer, customScalarAdapters, value.type)
    }
  }

  object NetworkDispatcherAdapter : Adapter<NetworkDispatcher> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "socialEvidence",
    )

    const val ADAPTER_VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkDispatcher = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkDispatcher {
      var socialEvidence: List<NetworkDispatcher.SocialEvidence>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read as an object through `TypeAdapter`. An empty JSON array
          // gives an empty list, which passes the required check below.
          0 -> socialEvidence =
              TypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `missingField` throws only when the `socialEvidence` key is absent. An empty list is
      // accepted.
      return NetworkDispatcher(
        socialEvidence ?: missingField(reader, "socialEvidence")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NetworkDispatcher
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NetworkDispatcher
    ) {
      writer.name("socialEvidence")
      // Writes a JSON array in list order, one object per entry.
      TypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.socialEvidence)
    }
  }
}
