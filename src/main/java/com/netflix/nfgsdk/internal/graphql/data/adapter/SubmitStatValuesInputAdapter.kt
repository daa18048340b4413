/*
 * Emits one "input" key whose value is a JSON array, with one object per entry of statValues, into
 * an object that the caller opens and closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatValuesInput
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.StatValueAdapter

// Writes the stat values list under the "input" key.
object SubmitStatValuesInputAdapter {
    @JvmStatic
    fun writeInput(writer: JsonWriter, value: SubmitStatValuesInput, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // obj() puts each StatValueAdapter write inside its own beginObject/endObject, and list()
        // writes the elements in list order; an empty list gives [].
        StatValueAdapter.obj().list().toJson(writer, customScalarAdapters, value.statValues)
    }
}
