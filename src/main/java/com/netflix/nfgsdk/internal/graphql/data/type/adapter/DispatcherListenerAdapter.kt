/*
 * Maps the DispatcherListener enum to and from its raw JSON string, and unlike the input-object
 * adapters beside it, it works in both directions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.DispatcherListener

object DispatcherListenerAdapter : Adapter<DispatcherListener> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DispatcherListener {
    // A JSON null makes nextString() return null, and the !! then throws, so this value is treated
    // as non-null.
    return DispatcherListener.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DispatcherListener) {
    writer.value(value.rawValue)
  }
}
