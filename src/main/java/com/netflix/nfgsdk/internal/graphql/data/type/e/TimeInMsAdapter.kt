/*
 * Writes TimeInMsInput as an object with an optional "base" field taken from
 * CapabilitiesBaseInputAdapter. The fromJson path throws because this type is only sent, never
 * received.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.TimeInMsInput

public object TimeInMsAdapter : Adapter<TimeInMsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TimeInMsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TimeInMsInput,
    ) {
        // When base is Absent, this adapter writes nothing.
        if (value.base is Optional.Present) {
            writer.name("base")
            // The key has to be written before the value. Present(null) comes out as "base": null
            // because of nullable().
            CapabilitiesBaseInputAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.base)
        }
    }
}
