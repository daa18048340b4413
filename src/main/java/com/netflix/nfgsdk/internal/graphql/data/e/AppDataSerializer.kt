/*
 * Writes an operation's appData as the "appData" field; the value goes through AppDataInputAdapter
 * wrapped by obj(), which adds its own beginObject and endObject calls so the value is emitted as
 * a nested JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.AppDataOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AppDataInputAdapter

/**
 * Serializes the appData variable.
 */
object AppDataSerializer {

    /**
     * Writes the "appData" field into the JSON writer.
     */
    fun write(writer: JsonWriter, value: AppDataOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("appData")
        AppDataInputAdapter.obj().toJson(writer, customScalarAdapters, value.appData)
    }
}
