/*
 * Serializes JsonSerializerInput for requests and throws on any attempt to read it, because it is
 * input-only. Only the optional "base" field exists, and it is written as a nested object through
 * BaseInputAdapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializerInput

public object JsonSerializerInputAdapter : Adapter<JsonSerializerInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            JsonSerializerInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: JsonSerializerInput,
    ) {
        // If base is Absent, nothing is written, so the enclosing object can end up empty.
        // Present(null) writes "base": null.
        if (value.base is Optional.Present) {
            writer.name("base")
            // The present() adapter unwraps the Optional, nullable() deals with null, and obj()
            // wraps BaseInputAdapter's fields in braces.
            BaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
        }
    }
}
