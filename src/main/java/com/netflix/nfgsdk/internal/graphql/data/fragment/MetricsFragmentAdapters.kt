/*
 * Converts an AchievementFields fragment to and from JSON, with a string "name", an optional
 * "definition" object and a required "status" object. AchievementFieldsAdapter reads the three
 * keys and passes each nested object through a buffered object adapter to DefinitionAdapter or
 * StatusAdapter. Those two follow one pattern: read __typename, rewind the buffered object, and
 * let MetricDiff.MetricAdapter or MetricSetAdapter read the same fields. Output writes the three
 * keys in a fixed order, and each nested adapter's fields follow __typename inside one object.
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

object MetricsFragmentAdapters {
  object AchievementFieldsAdapter : Adapter<AchievementFields> {
    private val fieldNames: List<String> = listOf("name", "definition", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AchievementFields {
      var name: String? = null
      // This is the only one of the three with no missingField check, so
      // {"name":"a","status":{...}} with no definition gives a null definition.
      var definition: AchievementFields.Definition? = null
      var status: AchievementFields.Status? = null
      loop@while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> definition = DefinitionAdapter.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // status has no nullable() wrapper, so a JSON null is passed to the object adapter
          // instead of being returned as null.
          2 -> status = StatusAdapter.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // name is checked before status, so if both are missing the error names name.
      if (name == null) {
        missingField(reader, "name")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      return AchievementFields(name, definition, status)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AchievementFields,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name())
      writer.name("definition")
      DefinitionAdapter.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.definition())
      writer.name("status")
      // value.status() goes to the object adapter as it is, and unlike definition, no null path is
      // written for it.
      StatusAdapter.obj(
          true).toJson(writer, customScalarAdapters, value.status())
    }
  }

  /**
   * DefinitionAdapter and StatusAdapter are reached in this file only through obj(true) in
   * AchievementFieldsAdapter, which supplies the buffered reader that their rewind needs.
   */
  object DefinitionAdapter : Adapter<AchievementFields.Definition> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AchievementFields.Definition {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      val metric = MetricDiff.MetricAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return AchievementFields.Definition(__typename, metric)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AchievementFields.Definition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename())
      MetricDiff.MetricAdapter.toJson(writer, customScalarAdapters, value.metric())
    }
  }

  object StatusAdapter : Adapter<AchievementFields.Status> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AchievementFields.Status {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      val metric = MetricSetAdapter.fromJson(reader, customScalarAdapters)
      // As elsewhere in this file, __typename is checked only after MetricSetAdapter has read the
      // object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return AchievementFields.Status(__typename, metric)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AchievementFields.Status,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename())
      MetricSetAdapter.toJson(writer, customScalarAdapters, value.metric())
    }
  }
}
