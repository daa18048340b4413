/*
 * Reads and writes an IdTimestamp fragment whose "id" is a string and whose "createTimestamp" is
 * kept as an untyped value. Both keys are required. fromJson fills them in one pass and then calls
 * missingField for any that is still null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdTimestampAdapters {
  object IdTimestampAdapter : Adapter<IdTimestamp> {
    private val fieldNames: List<String> = listOf("id", "createTimestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IdTimestamp {
      var id: String? = null
      // AnyAdapter keeps whatever JSON value arrives, such as a number, string, map or list, so
      // the timestamp's type is not checked here.
      var createTimestamp: Any? = null
      loop@while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For {"createTimestamp": 1} the error names id, because id is checked first.
      if (id == null) {
        missingField(reader, "id")
      }
      if (createTimestamp == null) {
        missingField(reader, "createTimestamp")
      }
      return IdTimestamp(id, createTimestamp)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IdTimestamp,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id())
      writer.name("createTimestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp())
    }
  }
}
