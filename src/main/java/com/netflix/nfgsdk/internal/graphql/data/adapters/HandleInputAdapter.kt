/*
 * Writes a HandleInput as one "handle" string field into a JSON object; the caller must open the
 * object before toJson and close it afterward.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.HandleInput
import java.io.IOException

object HandleInputAdapter {
    @JvmStatic
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, _value: HandleInput, customScalarAdapters: CustomScalarAdapters) {
        writer.name("handle")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, _value.handle())
    }
}
