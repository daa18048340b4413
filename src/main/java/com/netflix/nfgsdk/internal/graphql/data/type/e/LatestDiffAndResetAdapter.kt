/*
 * Writes LatestDiffAndResetInput into a request's JSON as an object that may hold a "base" field.
 * It throws when used for reading, because input types never show up in responses.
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
import com.netflix.nfgsdk.internal.graphql.data.type.LatestDiffAndResetInput

public object LatestDiffAndResetAdapter : Adapter<LatestDiffAndResetInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LatestDiffAndResetInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: LatestDiffAndResetInput,
    ) {
        // Checking for Present lets the three cases differ: Absent leaves the key out,
        // Present(null) writes an explicit null, and Present(value) writes a nested object.
        if (value.base is Optional.Present) {
            writer.name("base")
            // Calling name() first is required, since the JsonWriter expects a key before the
            // value that the wrapped adapter writes.
            BaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
        }
    }
}
