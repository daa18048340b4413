/*
 * Reads and writes TextInputConfig and its nested Label as GraphQL JSON. TextInputConfigAdapter
 * walks the object's keys and routes each known name to a nullable scalar adapter, or, for label,
 * to LabelAdapter wrapped for object and null handling. Any field not present stays null instead
 * of causing an error. Writing emits all six names in a fixed order, nulls included, so the output
 * always carries the full field set.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TextInputConfigAdapters {
  object TextInputConfigAdapter : Adapter<TextInputConfig> {
    const val VERSION : Int = 8

    /**
     * Positions here match the cases in the when of fromJson; adding a field means appending a
     * name and a case with the next index.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
         "label",
         "validationPattern",
         "masked",
         "minLength",
         "maxLength",
         "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextInputConfig {
      var _label: TextInputConfig.Label? = null
      var _validationPattern: String? = null
      var _masked: Boolean? = null
      var _minLength: Int? = null
      var _maxLength: Int? = null
      var _value: String? = null
      // Loops until selectName gives an index outside 0..5, then builds the config from whatever
      // was collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets LabelAdapter read the nested JSON object, and nullable() accepts a JSON
          // null, giving a null label.
          0 ->  _label = LabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 ->  _validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->  _masked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 ->  _minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 ->  _maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 ->  _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty object yields a TextInputConfig with every property
      // null.
      return TextInputConfig(
        label = _label,
        validationPattern = _validationPattern,
        masked = _masked,
        minLength = _minLength,
        maxLength = _maxLength,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextInputConfig) {
      writer.name("label")
      // The same wrapped adapter as in fromJson writes the label as a nested object or as null.
      LabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("validationPattern")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)
      writer.name("masked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.masked)
      writer.name("minLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
      writer.name("maxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object LabelAdapter : Adapter<TextInputConfig.Label> {
    const val VERSION : Int = 8

    private val RESPONSE_NAMES: List<String> = listOf(
         "value"
    )

    /**
     * A label object without value, or with value null, produces a Label whose value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextInputConfig.Label {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TextInputConfig.Label(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextInputConfig.Label) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
