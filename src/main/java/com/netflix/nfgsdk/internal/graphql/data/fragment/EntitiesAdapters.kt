/*
 * Maps an Entities fragment to and from JSON. EntitiesAdapter reads only the "entities" key and
 * hands its object to EntityAdapter through a buffered, nullable wrapper. EntityAdapter takes
 * __typename first, then rewinds so MetricAdapter reads the same object from the top. The rewind
 * depends on the buffering that the outer adapter sets up.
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

object EntitiesAdapters {
  object EntitiesAdapter : Adapter<Entities> {
    private val fieldNames: List<String> = listOf("entities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entities {
      // For {} or {"entities": null} this stays null and the result is Entities(null), since no
      // missingField check applies to it.
      var entities: Entities.Entity? = null
      loop@while (true) {
        // Any result other than 0 ends the loop, so "entities" is the only key taken from this
        // object.
        when (reader.selectName(fieldNames)) {
          0 -> entities = EntityAdapter.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Entities(entities)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Entities,
    ) {
      writer.name("entities")
      EntityAdapter.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.entities())
    }
  }

  object EntityAdapter : Adapter<Entities.Entity> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Entities.Entity {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      val metric = MetricAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return Entities.Entity(__typename, metric)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Entities.Entity,
    ) {
      // There is no beginObject here because the obj wrapper in EntitiesAdapter opens and closes
      // the object, and MetricAdapter's output follows __typename inside it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename())
      MetricAdapter.toJson(writer, customScalarAdapters, value.metric())
    }
  }
}
