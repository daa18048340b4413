/*
 * Converts NotifyOnFinishedFailedType to and from its string form in JSON, reading with parse and
 * writing rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NotifyOnFinishedFailedType

public object NotifyOnFinishedFailedAdapter : Adapter<NotifyOnFinishedFailedType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            NotifyOnFinishedFailedType {
        // The !! turns a JSON null into a thrown exception. parse decides what any string becomes.
        return com.netflix.nfgsdk.internal.graphql.data.type.NotifyOnFinishedFailedType
                .parse(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NotifyOnFinishedFailedType,
    ) {
        // Only the raw string goes on the wire, so rawValue has to match what the server uses.
        writer.value(value.rawValue)
    }
}
