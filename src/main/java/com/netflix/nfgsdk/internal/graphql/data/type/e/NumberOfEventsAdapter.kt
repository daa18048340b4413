/*
 * Serializes NumberOfEventsInput with two optional nested objects, "base" through
 * CapabilitiesBaseInputAdapter and "capabilitiesByButton" through CapabilitiesByButtonAdapter.
 * Reading throws because the type is input-only. Fields are written in a fixed order, and each one
 * is included only when its Optional is Present.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NumberOfEventsInput

public object NumberOfEventsAdapter : Adapter<NumberOfEventsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            NumberOfEventsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NumberOfEventsInput,
    ) {
        // For example, base Absent with capabilitiesByButton Present(null) produces just
        // "capabilitiesByButton": null.
        if (value.base is Optional.Present) {
            writer.name("base")
            CapabilitiesBaseInputAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.base)
        }
        // This is checked separately from base, so leaving one field out never hides the other.
        if (value.capabilitiesByButton is Optional.Present) {
            writer.name("capabilitiesByButton")
            CapabilitiesByButtonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.capabilitiesByButton)
        }
    }
}
