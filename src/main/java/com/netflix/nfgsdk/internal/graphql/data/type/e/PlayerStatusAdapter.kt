/*
 * Reads and writes PlayerStatus as a JSON string. parse handles the text coming in and rawValue is
 * what goes out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerStatus

public object PlayerStatusAdapter : Adapter<PlayerStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PlayerStatus {
        // The !! means a null status in the JSON throws an exception instead of producing a value.
        return com.netflix.nfgsdk.internal.graphql.data.type.PlayerStatus.parse(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PlayerStatus,
    ) {
        // The key for this value is written by the caller, so this method writes only the string.
        writer.value(value.rawValue)
    }
}
