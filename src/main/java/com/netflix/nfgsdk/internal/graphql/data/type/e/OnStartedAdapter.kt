/*
 * Maps OnStartedType to and from a JSON string through parse and rawValue, so the value can be
 * read from responses and written into requests.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.OnStartedType

public object OnStartedAdapter : Adapter<OnStartedType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnStartedType {
        // A null JSON value makes nextString() return null, and !! then throws before parse runs.
        return com.netflix.nfgsdk.internal.graphql.data.type.OnStartedType.parse(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: OnStartedType,
    ) {
        // Writes rawValue as a bare string value.
        writer.value(value.rawValue)
    }
}
