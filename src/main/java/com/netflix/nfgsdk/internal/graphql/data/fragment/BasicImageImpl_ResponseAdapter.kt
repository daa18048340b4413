/*
 * Reads and writes the BasicImage fragment's two nullable strings, key and url, inside an object
 * the caller has already opened. fromJson reads names until selectName gives an index other than 0
 * or 1, then builds the model. The getMetric object forwards to the same adapter under other
 * method names.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("unused", "MemberVisibilityCanBePrivate", "SimpleRedundantLet", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
object BasicImageImpl_ResponseAdapter {
  object BasicImageAdapter : Adapter<BasicImage> {
    private val fieldNames: List<String> = listOf("key", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicImage {
      var key: String? = null
      var url: String? = null
      while(true) {
        // selectName returns the index of the next name in fieldNames, so 0 is key and 1 is url;
        // any other index ends the loop, and a field that never appears stays null.
        when(reader.selectName(fieldNames)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BasicImage(
          key = key,
          url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BasicImage
    ) {
      // Both keys are always written, so null values come out as explicit JSON nulls rather than
      // being left out.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * The BasicImage fragment's read and write under the names the box-shot treatment's adapters
   * ([PinotBoxShotEntityTreatmentImpl_ResponseAdapter]) call.
   */
  object getMetric {
    fun getMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicImage =
        BasicImageAdapter.fromJson(reader, customScalarAdapters)

    fun CompositeMetrics(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicImage) =
        BasicImageAdapter.toJson(writer, customScalarAdapters, value)
  }
}
