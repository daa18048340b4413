/*
 * Writes a GameSdkVersion input as up to two optional JSON fields, "base" and
 * "capabilitiesBySection", each handled by its own nested object adapter. Reading is refused
 * because the type is input-only. Each field is checked on its own, so any mix of present and
 * absent fields works.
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
import com.netflix.nfgsdk.internal.graphql.data.type.GameSdkVersion

public object GameSdkVersionAdapter : Adapter<GameSdkVersion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GameSdkVersion {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GameSdkVersion,
    ) {
        // Absent omits the key. Present(null) writes "base": null because of nullable(), and
        // Present(x) writes "base": {…}.
        if (value.base is Optional.Present) {
            writer.name("base")
            CapabilitiesBaseInputAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.base)
        }
        // This field goes through PlatformLocalLoggerAdapter. It follows the same rule: the key is
        // skipped when Absent, and the value is written as null or as an object when Present.
        if (value.capabilitiesBySection is Optional.Present) {
            writer.name("capabilitiesBySection")
            PlatformLocalLoggerAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.capabilitiesBySection)
        }
    }
}
