/*
 * Reads and writes a HawkinsButton from the current JSON object. Reading takes __typename first,
 * then, when the type condition for PinotHawkinsButton holds, reads the same object again with
 * that fragment's adapter. Writing emits __typename and then the fragment's fields into the same
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object HawkinsButtonAdapters {

  object HawkinsButtonAdapter : Adapter<HawkinsButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HawkinsButton = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HawkinsButton {
      var __typename: String? = null
      while (true) {
        // Index 0 is __typename; any other result ends the loop, so that is the only name read
        // here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when no __typename was read, and this happens before
      // any fragment is parsed.
      check(__typename != null) {
        "__typename was not found"
      }
      var pinotHawkinsButton: PinotHawkinsButton? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PinotHawkinsButton"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already moved the reader forward, so it must go back to the start of
        // the object before the fragment adapter reads it.
        reader.rewind()
        pinotHawkinsButton = PinotHawkinsButtonAdapters.PinotHawkinsButtonAdapter.read(reader, customScalarAdapters)

      }
      return HawkinsButton(
        typename = __typename,
        pinotHawkinsButton = pinotHawkinsButton
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HawkinsButton
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HawkinsButton
    ) {
      // No beginObject or endObject is called here, so the caller must already have opened the
      // object these names go into.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      value.pinotHawkinsButton?.let { PinotHawkinsButtonAdapters.PinotHawkinsButtonAdapter.write(writer, customScalarAdapters, it) }
    }
  }
}
