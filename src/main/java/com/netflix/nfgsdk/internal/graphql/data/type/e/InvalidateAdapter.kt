/*
 * Maps InvalidateType to and from a plain JSON string through its rawValue, so an enum value can
 * go out in requests and come back in responses.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.InvalidateType

public object InvalidateAdapter : Adapter<InvalidateType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvalidateType {
        // A JSON null makes nextString() return null, and the !! then throws. Turning the text
        // into an InvalidateType is left to parse.
        return com.netflix.nfgsdk.internal.graphql.data.type.InvalidateType.parse(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InvalidateType,
    ) {
        // Writes the raw string, not the Kotlin enum name.
        writer.value(value.rawValue)
    }
}
