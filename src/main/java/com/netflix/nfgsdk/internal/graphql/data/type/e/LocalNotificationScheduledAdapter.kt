/*
 * Serializes a LocalNotificationScheduled input for an outgoing request, writing its optional
 * "base" field through CapabilitiesBaseInputAdapter. Reading throws because the type only goes to
 * the server.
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
import com.netflix.nfgsdk.internal.graphql.data.type.LocalNotificationScheduled

public object LocalNotificationScheduledAdapter : Adapter<LocalNotificationScheduled> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LocalNotificationScheduled {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: LocalNotificationScheduled,
    ) {
        // Absent means the field is not sent at all. Present(null) is sent as "base": null.
        if (value.base is Optional.Present) {
            writer.name("base")
            // The obj() wrapper opens and closes the nested object, so this toJson only adds the
            // key and does not wrap its own braces.
            CapabilitiesBaseInputAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.base)
        }
    }
}
