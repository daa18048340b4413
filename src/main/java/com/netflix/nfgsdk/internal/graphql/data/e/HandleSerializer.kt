/*
 * Writes an operation's handle as a "handle" string field; it emits only the name and the value,
 * so the enclosing object has to be open before write is called.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.HandleOperation

/**
 * Serializes the handle into a JSON variable.
 */
object HandleSerializer {
    fun write(writer: JsonWriter, value: HandleOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("handle")
        StringAdapter.toJson(writer, customScalarAdapters, value.handle)
    }
}
