/*
 * Converts between JSON and nativeInvoke values for a content object made of a display string,
 * logging data holding an impression token, and a list of buttons. ContentAdapter reads and writes
 * the three fields in order and hands logging data to ImpressionTokenAdapter and each button to
 * TypenameAdapter. Each button object is read twice: first for its __typename, then, after a
 * rewind, in full by HawkinsButtonAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ContentImpl_ResponseAdapter {
  object TypenameAdapter : Adapter<nativeInvoke.set> {

    /**
     * Any selectName result other than 0 ends the loop, so only __typename is collected before the
     * rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nativeInvoke.set {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val fragment = HawkinsButtonAdapters.HawkinsButtonAdapter.fromJson(reader, customScalarAdapters)
      // A missing __typename goes through missingField instead of building a value, because this
      // field is read with the non-null StringAdapter.
      return nativeInvoke.set(
        __typename ?: missingField(reader, "__typename"),
        fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nativeInvoke.set
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
      // The fragment's fields are written straight into the same object after __typename, with no
      // key of their own.
      HawkinsButtonAdapters.HawkinsButtonAdapter.toJson(writer, customScalarAdapters, value.set())
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    val sizeHint: Int = 8
  }

  object ImpressionTokenAdapter : Adapter<nativeInvoke.putMetric> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nativeInvoke.putMetric {
      var impressionToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a JSON null and an absent key leave impressionToken null.
          0 -> impressionToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nativeInvoke.putMetric(
        impressionToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nativeInvoke.putMetric
    ) {
      writer.name("impressionToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.set())
    }

    private val RESPONSE_NAMES: List<String> = listOf("impressionToken")

    val sizeHint: Int = 8
  }

  object ContentAdapter : Adapter<nativeInvoke> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nativeInvoke {
      var displayString: String? = null
      var loggingData: nativeInvoke.putMetric? = null
      var buttons: List<nativeInvoke.set?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads loggingData as a nested object, and nullable() lets a JSON null yield a
          // null value.
          1 -> loggingData = ImpressionTokenAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each button object, which the rewind in TypenameAdapter relies on;
          // for example, [null, {...}] gives a two-element list holding null and then a
          // nativeInvoke.set.
          2 -> buttons =
              TypenameAdapter.obj(true).nullable().list().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // Unlike TypenameAdapter, no field is required here, so any key not found stays null.
      return nativeInvoke(
        displayString,
        loggingData,
        buttons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nativeInvoke
    ) {
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
      writer.name("loggingData")
      ImpressionTokenAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.set())
      writer.name("buttons")
      TypenameAdapter.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.CompositeMetrics())
    }

    private val RESPONSE_NAMES: List<String> = listOf("displayString", "loggingData", "buttons")

    val sizeHint: Int = 8
  }
}
