/*
 * Converts a PinotStandardSectionTreatment to and from JSON that holds one string field, id.
 * fromJson hands off to putMetric, which reads names until selectName stops matching, and toJson
 * hands off to set. Neither side opens or closes the JSON object, so the caller must place the
 * reader inside the object and wrap the writer output.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PinotStandardSectionTreatmentAdapters {
  object PinotStandardSectionTreatmentAdapter : Adapter<PinotStandardSectionTreatment> {
    private val RESPONSE_NAMES = listOf("id")
    const val putMetric = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PinotStandardSectionTreatment {
      return putMetric(reader, adapters)
    }

    /**
     * The id field is required. If the loop ends without reading it, missingField throws, so a
     * PinotStandardSectionTreatment is never built without an id.
     */
    fun putMetric(reader: JsonReader, adapters: CustomScalarAdapters): PinotStandardSectionTreatment {
      var id: String? = null

      while (true) {
        // Index 0 is the id key; any other result ends the read loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated id overwrites the earlier one, so the last value wins.
          0 -> id = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      return PinotStandardSectionTreatment(
        id ?: missingField(reader, "id")
      )
    }

    fun set(writer: JsonWriter, adapters: CustomScalarAdapters, value: PinotStandardSectionTreatment) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.putMetric())
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PinotStandardSectionTreatment) {
      set(writer, adapters, value)
    }
  }
}
