/*
 * Converts consent fragment JSON to and from ConsentFields objects for the Apollo runtime.
 * ConsentFieldsAdapter reads the four top-level keys and hands the nested label object to
 * LabelAdapter. LabelAdapter reads __typename, rewinds the reader and lets LocValueFieldsAdapter
 * read the same object a second time. Neither adapter opens or closes a JSON object itself; the
 * obj() wrapper around the nested call, or the caller at the top level, does that.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ConsentFieldsAdapters {
  object ConsentFieldsAdapter : Adapter<ConsentFields> {

    /**
     * The index of each name in this list is the branch number in fromJson, so reordering the list
     * changes which adapter reads which key.
     */
    private val RESPONSE_NAMES: List<String> = listOf("consentKey", "required", "label", "isPreChecked")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ConsentFields {
      var consentKey: String? = null
      var required: Boolean? = null
      var label: ConsentFields.Label? = null
      var isPreChecked: Boolean? = null

      // Keys may arrive in any order, and a repeated key overwrites the earlier value; the loop
      // ends once selectName yields no index from RESPONSE_NAMES.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> consentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that LabelAdapter can rewind it, and nullable()
          // turns a JSON null into a null label.
          2 -> label = LabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> isPreChecked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only label may be absent. For example,
      // {"consentKey":"k","required":true,"isPreChecked":false} yields label = null, while leaving
      // out "required" makes missingField abort the read.
      return ConsentFields(
        consentKey = consentKey ?: missingField(reader, "consentKey"),
        required = required ?: missingField(reader, "required"),
        label = label,
        isPreChecked = isPreChecked ?: missingField(reader, "isPreChecked")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsentFields
    ) {
      writer.name("consentKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.consentKey)
      writer.name("required")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.required)
      writer.name("label")
      LabelAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.label)
      writer.name("isPreChecked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPreChecked)
    }
  }

  object LabelAdapter : Adapter<ConsentFields.Label> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ConsentFields.Label {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The rewind works only on a buffered reader, which is why ConsentFieldsAdapter wraps
      // LabelAdapter with obj(true).
      val locValue = LocValueFieldsAdapters.LocValueFieldsAdapter.fromJson(reader, customScalarAdapters)

      return ConsentFields.Label(
        __typename = __typename ?: missingField(reader, "__typename"),
        locValue = locValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsentFields.Label
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the localized value fields into the same object right after __typename, flattening
      // them rather than nesting them under a new key.
      LocValueFieldsAdapters.LocValueFieldsAdapter.toJson(writer, customScalarAdapters, value.locValue)
    }
  }
}
