/*
 * Converts a ChargingEntities fragment between JSON and its Kotlin types. ChargingEntitiesAdapter
 * handles the outer object and passes the optional "entities" object to ChargingEntityAdapter
 * through a buffered, null-tolerant object adapter. ChargingEntityAdapter reads __typename, then
 * rewinds that buffered object so MetricAdapter reads all of it, which means both readings share
 * one JSON object. Writing mirrors this, with __typename and MetricAdapter's output placed in a
 * single object.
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

object BatteryIntentAdapters {
  object ChargingEntitiesAdapter : Adapter<ChargingEntities> {
    private val fieldNames: List<String> = listOf("entities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChargingEntities {
      // This stays null when the key is absent, and there is no missingField check for it, so an
      // absent key and an explicit JSON null both yield ChargingEntities(null).
      var entities: ChargingEntities.ChargingEntity? = null
      loop@while (true) {
        when (reader.selectName(fieldNames)) {
          // obj(true) buffers the nested object so ChargingEntityAdapter can rewind it, and
          // nullable() returns null for a JSON null without calling the adapter.
          0 -> entities = ChargingEntityAdapter.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChargingEntities(entities)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChargingEntities,
    ) {
      writer.name("entities")
      ChargingEntityAdapter.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.entities())
    }
  }

  object ChargingEntityAdapter : Adapter<ChargingEntities.ChargingEntity> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChargingEntities.ChargingEntity {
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
      // missingField throws, so __typename is non-null past this check, and the check runs only
      // after MetricAdapter has consumed the rewound object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ChargingEntities.ChargingEntity(__typename, metric)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChargingEntities.ChargingEntity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename())
      MetricAdapter.toJson(writer, customScalarAdapters, value.metric())
    }
  }
}
