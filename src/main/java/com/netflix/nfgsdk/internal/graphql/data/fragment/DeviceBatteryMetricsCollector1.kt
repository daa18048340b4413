/*
 * Converts between JSON and DeviceBatteryMetrics, whose onPress field is a nested object that
 * holds a __typename plus the fields of a press action. DeviceBatteryMetricsAdapter reads the
 * outer object and passes onPress to OnPressMetricAdapter through obj(true). That call buffers the
 * nested object, so OnPressMetricAdapter can read __typename, rewind, and then let
 * PressActionAdapters.PressActionAdapter read the same object again. Writing follows the same
 * path: the outer adapter names each field, and the inner adapter writes __typename and the press
 * action fields into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * JSON adapters for [DeviceBatteryMetrics] and its [DeviceBatteryMetrics.OnPress] field.
 */
object DeviceBatteryMetricsCollector1 {
  /**
   * Reads only __typename itself; every other field of the onPress object is left to the press
   * action adapter after the rewind.
   */
  object OnPressMetricAdapter : Adapter<DeviceBatteryMetrics.OnPress> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    const val ADAPTER_VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceBatteryMetrics.OnPress = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeviceBatteryMetrics.OnPress {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val pressAction = PressActionAdapters.PressActionAdapter.read(reader, customScalarAdapters)
      return DeviceBatteryMetrics.OnPress(
        __typename ?: missingField(reader, "__typename"),
        pressAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeviceBatteryMetrics.OnPress
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeviceBatteryMetrics.OnPress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written first, so the press action's fields land in the same JSON object
      // as __typename, which matches how read parses them from one object.
      PressActionAdapters.PressActionAdapter.write(writer, customScalarAdapters, value.pressAction)
    }
  }

  object DeviceBatteryMetricsAdapter : Adapter<DeviceBatteryMetrics> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "displayString",
      "onPress",
    )

    const val ADAPTER_VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceBatteryMetrics = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeviceBatteryMetrics {
      var __typename: String? = null
      var displayString: String? = null
      var onPress: DeviceBatteryMetrics.OnPress? = null
      // Fields may arrive in any order, and a field seen twice keeps its last value; the loop ends
      // once selectName finds no further listed name.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering is needed here because the rewind in OnPressMetricAdapter.read works on the
          // buffered copy of this nested object.
          2 -> onPress =
              OnPressMetricAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // displayString may be absent or null and stays null, while a missing __typename or onPress
      // makes missingField throw instead of building the object.
      return DeviceBatteryMetrics(
        __typename ?: missingField(reader, "__typename"),
        displayString,
        onPress ?: missingField(reader, "onPress")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeviceBatteryMetrics
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeviceBatteryMetrics
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
      writer.name("onPress")
      // obj(true) wraps the inner write in an object, so onPress is written as a nested JSON
      // object under its name.
      OnPressMetricAdapter.obj(true).toJson(writer, customScalarAdapters, value.onPress)
    }
  }
}
