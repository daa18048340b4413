/*
 * Converts an EntityRecord fragment to and from JSON, where its "entity" member is a typed entry
 * that embeds PinotUIEntityAdapter's fields. EntityRecordAdapter reads the "entity" key through a
 * buffered, nullable object adapter and hands the object to TypedEntryAdapter. TypedEntryAdapter
 * pulls __typename, rewinds, lets PinotUIEntityAdapter read the same object, and then requires
 * __typename. On output, the fields of both adapters go into one JSON object, with __typename
 * first.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object EntityRecordAdapters {
  object EntityRecordAdapter : Adapter<EntityRecord> {
    private val fieldNames: List<String> = listOf("entity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EntityRecord {
      // Absent and null "entity" values both leave this null, and EntityRecord(null) is returned
      // without error.
      var entity: EntityRecord.TypedEntry? = null
      loop@while (true) {
        when (reader.selectName(fieldNames)) {
          // The object is buffered so TypedEntryAdapter can rewind over it before
          // PinotUIEntityAdapter reads the same fields again.
          0 -> entity = TypedEntryAdapter.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return EntityRecord(entity)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EntityRecord,
    ) {
      writer.name("entity")
      // The value may be null, and in that case nullable() writes a JSON null under the "entity"
      // name.
      TypedEntryAdapter.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.entity())
    }
  }

  object TypedEntryAdapter : Adapter<EntityRecord.TypedEntry> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EntityRecord.TypedEntry {
      var __typename: String? = null
      // Only __typename is taken on this pass, and the loop ends at the first result other than 0.
      loop@while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      val entry = PinotUIEntityAdapter.fromJson(reader, customScalarAdapters)
      // This check runs after the entry is read, so errors from PinotUIEntityAdapter surface first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return EntityRecord.TypedEntry(__typename, entry)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EntityRecord.TypedEntry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename())
      // These fields follow __typename inside the object that the obj wrapper in
      // EntityRecordAdapter opened.
      PinotUIEntityAdapter.toJson(writer, customScalarAdapters, value.entry())
    }
  }
}
