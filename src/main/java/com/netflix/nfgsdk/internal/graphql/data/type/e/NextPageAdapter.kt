/*
 * Writes NextPageInput as an object whose one optional field, "base", is nested through
 * BaseInputAdapter. Parsing it from a response is rejected, because it is an input type.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NextPageInput

public object NextPageAdapter : Adapter<NextPageInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPageInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NextPageInput,
    ) {
        // Absent emits no key. Present(null) emits "base": null, and Present(v) emits "base"
        // followed by v's object.
        if (value.base is Optional.Present) {
            writer.name("base")
            // The adapters are chained from the inside out: obj() for braces, nullable() for null,
            // and present() to unwrap the Optional.
            BaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
        }
    }
}
