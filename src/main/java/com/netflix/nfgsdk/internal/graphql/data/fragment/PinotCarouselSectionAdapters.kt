/*
 * Converts a carousel section between JSON and PinotCarouselSection. EntitiesAdapter reads the
 * entities field and hands that object to EntityAdapter, which reads __typename itself and leaves
 * every other field of the same object to the PinotEntityConnection fragment adapter. The
 * obj(true) wrapper buffers the entities object, which is what lets EntityAdapter rewind it.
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

public object PinotCarouselSectionAdapters {
  public object EntityAdapter : Adapter<PinotCarouselSection.Entities> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PinotCarouselSection.Entities {
      var __typename: String? = null
      var _fragmentData: PinotEntityConnection? = null

      __outer@ while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break@__outer
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      // This call must follow the rewind, because the fragment adapter needs the reader at the
      // object's first field, not where the __typename loop stopped.
      _fragmentData = PinotEntityConnectionAdapters.set.putMetric(reader, adapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return PinotCarouselSection.Entities(
        __typename,
        _fragmentData,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: PinotCarouselSection.Entities,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.set())

      // The fragment's fields are written into the same object right after __typename, which gives
      // the flat shape that fromJson reads back.
      PinotEntityConnectionAdapters.set.getMetric(writer, adapters, value.getMetric())
    }
  }

  public object EntitiesAdapter : Adapter<PinotCarouselSection> {
    private val names: List<String> = listOf("entities")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PinotCarouselSection {
      var _entity: PinotCarouselSection.Entities? = null

      while (true) {
        when (reader.selectName(names)) {
          // A JSON null for entities yields null. An absent entities field also leaves _entity
          // null, since nothing here checks for it.
          0 -> _entity = EntityAdapter.obj(true).nullable().fromJson(reader, adapters)
          else -> break
        }
      }

      return PinotCarouselSection(
        _entity,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: PinotCarouselSection,
    ) {
      writer.name("entities")
      EntityAdapter.obj(true).nullable().toJson(writer, adapters, value.CompositeMetrics())
    }
  }
}
