/*
 * Serializes TestAllocations for requests and refuses to parse it from responses, because it is an
 * input type. Its one optional field, "base", is nested through CapabilitiesBaseInputAdapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.TestAllocations

public object TestAllocationsAdapter : Adapter<TestAllocations> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TestAllocations {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TestAllocations,
    ) {
        // Absent omits the key. Present(null) writes "base": null, and Present(v) writes v as a
        // nested object.
        if (value.base is Optional.Present) {
            writer.name("base")
            // The obj() wrapper writes the braces around the nested fields, and present() unwraps
            // the Optional before nullable() checks for null.
            CapabilitiesBaseInputAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.base)
        }
    }
}
