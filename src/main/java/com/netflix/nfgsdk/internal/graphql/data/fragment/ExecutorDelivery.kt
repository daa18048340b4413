/*
 * Converts between JSON and Snapshot, an object with an id, a createTimestamp of any JSON shape
 * and a directDownload object that holds base64Data. SnapshotAdapter reads and writes the outer
 * fields. It delegates directDownload to Base64DataAdapter, wrapped by obj() so that it is read
 * and written as a nested JSON object. Every field is required: a field that never appears makes
 * missingField throw instead of returning a partial object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * JSON adapters for [Snapshot] and its [Snapshot.DirectDownload] field.
 */
object ExecutorDelivery {
  object Base64DataAdapter : Adapter<Snapshot.DirectDownload> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "base64Data",
    )

    const val ADAPTER_VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Snapshot.DirectDownload = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Snapshot.DirectDownload {
      var base64Data: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> base64Data = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The value is passed through as text, and no base64 decoding happens here.
      return Snapshot.DirectDownload(
        base64Data ?: missingField(reader, "base64Data")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Snapshot.DirectDownload
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Snapshot.DirectDownload
    ) {
      writer.name("base64Data")
      StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
    }
  }

  object SnapshotAdapter : Adapter<Snapshot> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "createTimestamp",
      "directDownload",
    )

    const val ADAPTER_VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Snapshot = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Snapshot {
      var id: String? = null
      // AnyAdapter keeps whatever JSON value arrives, whether a string, number, list or object, so
      // the timestamp is held as Any without conversion to a date type.
      var createTimestamp: Any? = null
      var directDownload: Snapshot.DirectDownload? = null

      // Fields can come in any order; for example
      // {"id":"s1","createTimestamp":"t","directDownload":{"base64Data":"xyz"}} yields
      // Snapshot("s1", "t", DirectDownload("xyz")).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> directDownload =
              Base64DataAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Snapshot(
        id ?: missingField(reader, "id"),
        createTimestamp ?: missingField(reader, "createTimestamp"),
        directDownload ?: missingField(reader, "directDownload")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Snapshot
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Snapshot
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createTimestamp")
      // AnyAdapter writes the stored value back in its own JSON shape, so a timestamp that was
      // read as a string is written as a string.
      AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
      writer.name("directDownload")
      // obj() opens and closes the nested object around base64Data, which mirrors how read parses
      // directDownload.
      Base64DataAdapter.obj().toJson(writer, customScalarAdapters, value.directDownload)
    }
  }
}
