/*
 * Converts the ProcFile enum between its Kotlin value and its raw JSON string form.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ProcFile

object ProcFileAdapter : Adapter<ProcFile> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcFile {
    // A JSON null here throws at the !!, and any string is passed to fromRawValue unchanged.
    return ProcFile.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProcFile) {
    writer.value(value.rawValue)
  }
}
